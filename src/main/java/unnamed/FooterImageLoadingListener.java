/*
 * Sizes and reveals the footer image as its bitmap loads. Every callback except cancel first sets
 * the footer to full width, with a height taken from the activity's tab width. On failure the
 * footer is then hidden. On a completed load it is stretched to fit and faded in, but only the
 * first time this listener sees the response's footer image URL.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.bean.JobListResp;
import dy.job.JobListActivity;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class FooterImageLoadingListener implements ImageLoadingListener {
	final JobListActivity activity;
	final JobListResp response;
	/**
	 * Holds the footer URLs that have already been animated. It is a synchronized list, and it
	 * lets a repeat load of the same image skip the fade.
	 */
	final List<String> loadedUrls;

	public FooterImageLoadingListener(JobListActivity activity, JobListResp response) {
		this.activity = activity;
		this.response = response;
		loadedUrls = Collections
				.synchronizedList(new LinkedList<String>());
	}

	@Override
	public final void onLoadingStarted(String imageUri, View view) {
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				-1, JobListActivity.getTabWidth(activity));
		JobListActivity.getFooterImage(activity).setLayoutParams(layoutParams);
		JobListActivity.getFooterImage(activity).setScaleType(ImageView.ScaleType.CENTER_CROP);
	}

	@Override
	public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				-1, JobListActivity.getTabWidth(activity));
		JobListActivity.getFooterImage(activity).setLayoutParams(layoutParams);

		// GONE removes the footer from layout, so a failed image leaves no blank space.
		JobListActivity.getFooterImage(activity).setVisibility(View.GONE);
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (null != loadedImage) {
			int width = JobListActivity.getItemWidth(activity);
			int height = loadedImage.getHeight();

			int loadedWidth = loadedImage.getWidth();

			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					-1, JobListActivity.getTabWidth(activity));
			JobListActivity.getFooterImage(activity).setLayoutParams(layoutParams);
			JobListActivity.getFooterImage(activity).setScaleType(ImageView.ScaleType.FIT_XY);

			ImageView imageView = (ImageView) view;
			// The check uses the response's footer URL rather than imageUri, so any completed load
			// through this listener counts as that footer image.
			boolean firstDisplay = !loadedUrls
					.contains(response.footerInfo.image_url);
			if (firstDisplay) {
				// The fade lasts 500 milliseconds and is recorded right away, so later completions
				// show the image without animating.
				FadeInBitmapDisplayer.animate(imageView, 500);
				loadedUrls.add(response.footerInfo.image_url);
			}
		}
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View view) {
	}
}
