/*
 * Toggles the ShowImages loading views around one image load. When loading starts, the
 * DonutProgress shows only for images not from location (per ShowImages.isFromLocation), and the
 * image view is made visible. On completion the DonutProgress, the ProgressBar and the image view
 * are all hidden.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.job.ShowImages;
import dy.view.bigphoto.DonutProgress;

public final class ImageLoadingStateListener implements ImageLoadingListener
{
	final ShowImages images;
	final DonutProgress progress;
	final ImageView imageView;
	final ProgressBar progressBar;

	public ImageLoadingStateListener(ShowImages images, DonutProgress progress, ImageView imageView, ProgressBar progressBar) {
		this.images = images;
		this.progress = progress;
		this.imageView = imageView;
		this.progressBar = progressBar;
	}

	@Override
	public void onLoadingStarted(String uri, View view)
	{
		if (!ShowImages.isFromLocation(images)) {
			progress.setVisibility(View.VISIBLE);
		} else {
			progress.setVisibility(View.GONE);
		}
		// The image view is made visible in both branches, whatever the source.
		imageView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(String uri, View view, FailReason failReason)
	{
		// On failure only the DonutProgress is hidden; the ProgressBar and image view keep their
		// current visibility.
		progress.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String uri, View view, Bitmap bitmap)
	{
		progress.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		imageView.setVisibility(View.GONE);
	}

	/**
	 * Cancellation leaves every view in whatever state the earlier callbacks set.
	 */
	@Override
	public void onLoadingCancelled(String arg0, View arg1)
	{

	}
}
