/*
 * Finishes the hot-city activity on click without a result, so the caller gets RESULT_CANCELED and
 * no city extras.
 */
package unnamed;

import android.view.View;

import dy.job.HotCityActivity;

/** 
 * 关闭按钮的点击事件
 */
public final class HotCityCloseClickListener implements View.OnClickListener {
	final HotCityActivity activity;

	public HotCityCloseClickListener(HotCityActivity param) {
		activity = param;
	}

	@Override
	public final void onClick(View param) {
		activity.finish();
	}
}
