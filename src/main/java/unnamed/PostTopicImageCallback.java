/*
 * Puts a loaded bitmap into an image view only when params[0], the URL passed with the request,
 * equals the view's tag. A view that has since been given a different URL therefore keeps its
 * image instead of showing a stale one. A null view or bitmap is logged and ignored.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import dy.album.BitmapCache.ImageCallback;
import dy.job.PostTopicActivity;

public final class PostTopicImageCallback implements ImageCallback {
	final PostTopicActivity activity;

	public PostTopicImageCallback(PostTopicActivity postTopicActivity) {
		activity = postTopicActivity;
	}

	@Override
	public final void imageLoad(ImageView imageView, Bitmap bitmap,
			Object... params) {
		if (imageView == null || bitmap == null) {
			Log.e(activity.tag, "callback, bmp null");
			return;
		}
		String url = (String) params[0];
		if (url != null && url.equals(imageView.getTag())) {
			imageView.setImageBitmap(bitmap);
		} else {
			Log.e(activity.tag, "callback, bmp not match");
		}
	}

}
