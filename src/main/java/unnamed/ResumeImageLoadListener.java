/*
 * Sizes the resume photo view to the loaded bitmap's aspect ratio. The other loading callbacks do
 * nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.dz.DzCandidateDetailActivity;
import dy.util.Common;
import dy.util.ScreenInfo;

/**
 * 简历照片回调监听器
 */
public final class ResumeImageLoadListener implements ImageLoadingListener {
	final DzCandidateDetailActivity activity;

	public ResumeImageLoadListener(DzCandidateDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View view) {
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// The width is the screen's widthPixels minus the dip2px result for 20; with 720 and 40
		// that gives 680.
		int imageWidth = ScreenInfo.getScreenInfo(activity).widthPixels - Common.dip2px(activity, 20);
		// A photo 400 wide and 300 tall then gets a height of 680 × 300 / 400 = 510 pixels. The
		// 1.0 makes the division floating point before the cast truncates it.
		int imageHeight = (int) (imageWidth * loadedImage.getHeight() * 1.0 / loadedImage.getWidth());
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight);
		params.topMargin = Common.dip2px(activity, 15);
		// Applied to the activity's third logo view, not to the view argument.
		DzCandidateDetailActivity.getLogo3Image(activity).setLayoutParams(params);
	}

	@Override
	public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
	}

	@Override
	public final void onLoadingStarted(String imageUri, View view) {
	}
}
