/*
 * Bitmap-cache callback for the newer post-topic image grid. It sets a loaded bitmap on its
 * ImageView only when the URL, passed as the first extra parameter, still equals the view's tag.
 * Otherwise it logs under the adapter's TAG.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import dy.album.BitmapCache;
import dy.album.PostTopicImageGridNewAdapter;

public final class PostTopicNewImageLoadCallback implements BitmapCache.ImageCallback {
	
	final PostTopicImageGridNewAdapter adapter;
	
	public PostTopicNewImageLoadCallback(PostTopicImageGridNewAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public final void imageLoad(ImageView imageView, Bitmap bitmap, Object... params) {
		if ((imageView != null) && (bitmap != null)) {
			String url = (String) params[0];
			// The check keeps a bitmap off any view whose tag now names another URL; params must
			// carry that URL as its first element.
			if ((url != null) && url.equals(imageView.getTag())) {
				imageView.setImageBitmap(bitmap);
			} else {
				Log.e(adapter.TAG, "callback, bmp not match");
			}
		} else {
			Log.e(adapter.TAG, "callback, bmp null");
		}
	}
}
