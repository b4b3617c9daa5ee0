/*
 * Image-loading listener for a PhotoBigView. On start, it displays the same URL into the view's
 * image view and shows that view with the donut progress. On completion, it hides both and hands
 * the bitmap to the view. On failure, it loads the URL into the photo view instead and hides both.
 * Cancellation changes nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.view.bigphoto.PhotoBigView;

public final class PhotoBigViewLoadingListener
	implements ImageLoadingListener
{

	public PhotoBigViewLoadingListener(PhotoBigView bigView, String url)
	{
		super();
		photoView = bigView;
		this.url = url;
	}

	public final void onLoadingCancelled(String imageUri, View view)
	{
	}

	public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap)
	{
		PhotoBigView.getImageView(photoView).setVisibility(View.GONE);
		PhotoBigView.getDonutProgress(photoView).setVisibility(View.GONE);
		// Both indicators are hidden before the bitmap is set, so the final image is not covered.
		PhotoBigView.setBitmap(photoView, bitmap);
	}

	public final void onLoadingFailed(String imageUri, View view, FailReason failReason)
	{
		PhotoBigView.getImageLoader(photoView).displayImage(url, PhotoBigView.getPhotoView(photoView));
		PhotoBigView.getImageView(photoView).setVisibility(View.GONE);
		PhotoBigView.getDonutProgress(photoView).setVisibility(View.GONE);
	}

	public final void onLoadingStarted(String imageUri, View view)
	{
		PhotoBigView.getImageLoader(photoView).displayImage(url, PhotoBigView.getImageView(photoView));
		PhotoBigView.getImageView(photoView).setVisibility(View.VISIBLE);
		PhotoBigView.getDonutProgress(photoView).setVisibility(View.VISIBLE);
	}

	final PhotoBigView	photoView;
	final String		url;
}
