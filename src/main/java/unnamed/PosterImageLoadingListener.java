/*
 * Image-loading listener created for an AutoScrollPoster. The start, failure and cancel callbacks
 * only defer to SimpleImageLoadingListener, and completion does nothing, so the listener adds no
 * behaviour of its own beyond holding a reference to the poster.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import dy.autoviewpager.AutoScrollPoster;

public final class PosterImageLoadingListener extends SimpleImageLoadingListener {
	
	final AutoScrollPoster poster;
	
	public PosterImageLoadingListener(AutoScrollPoster poster) {
		super();
		this.poster = poster;
	}

	/**图片开始加载**/
	@Override
	public final void onLoadingStarted(String imageUri, View view) {
		// Each override keeps the superclass call, so the library's default handling still runs.
		super.onLoadingStarted(imageUri, view);
	}

	/**图片加载失败**/
	@Override
	public final void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		super.onLoadingFailed(imageUri, view, failReason);
	}

	/**图片加载取消**/
	@Override
	public final void onLoadingCancelled(String imageUri, View view) {
		super.onLoadingCancelled(imageUri, view);
	}

	/**图片加载完成**/
	@Override
	public final void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
        }
}
