/*
 * Finishes the route-guide activity on click without setting a result, so the caller receives
 * RESULT_CANCELED.
 */
package unnamed;

import android.view.View;

import dy.job.GuideRoadActivity;

/**
 * 地图“返回”按钮的点击事件 
 */
public final class GuideRoadCloseClickListener implements View.OnClickListener {
	final GuideRoadActivity activity;

	public GuideRoadCloseClickListener(GuideRoadActivity param) {
		activity = param;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
