/*
 * Image-loader callback for the activity's third logo view. After a successful load it sets the
 * view's height to match the bitmap's proportions at a target width of screen width minus 20dp,
 * and adds a 15dp top margin. The other callbacks are empty, so a cancelled or failed load leaves
 * the layout unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.dz.CandidateDetailActivity;
import dy.util.Common;
import dy.util.ScreenInfo;

public final class CandidateLogoLoadListener implements ImageLoadingListener {
	final CandidateDetailActivity activity;

	public CandidateLogoLoadListener(CandidateDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoadingCancelled(String arg0, View arg1) {

	}

	@Override
	public final void onLoadingComplete(String arg0, View arg1,
			Bitmap loadedImage) {
		int currenWidth = loadedImage.getWidth();
		int currenHeight = loadedImage.getHeight();
		int defWidth = ScreenInfo.getScreenInfo(activity).widthPixels
				- Common.dip2px(activity, 20);
		// Multiplying by 1.0 moves the arithmetic to double before the divide. Example: a 400x300
		// image on a 1000px-wide target gives 1000*300/400 = 750 pixels.
		int defHeight = (int) (defWidth * currenHeight * 1.0 / currenWidth);

		// Only the height is fixed; MATCH_PARENT lets the container supply the width that the
		// height was scaled for.
		LinearLayout.LayoutParams layout_params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, defHeight);
		layout_params.topMargin = Common.dip2px(activity, 15);
		CandidateDetailActivity.getThirdLogo(activity).setLayoutParams(
				layout_params);
	}

	@Override
	public final void onLoadingFailed(String arg0, View arg1,
			FailReason failReason) {

	}

	@Override
	public final void onLoadingStarted(String arg0, View arg1) {

	}

}
