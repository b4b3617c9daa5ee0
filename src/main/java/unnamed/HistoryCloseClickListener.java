/*
 * Finishes the history activity on click without setting a result, so the caller receives
 * RESULT_CANCELED.
 */
package unnamed;

import android.view.View;

import dy.job.HistoryActivity;

/** 
 * 关闭按钮事件
 */
public final class HistoryCloseClickListener implements View.OnClickListener {
	final HistoryActivity activity;

	public HistoryCloseClickListener(HistoryActivity param) {
		activity = param;
	}

	@Override
	public final void onClick(View param) {
		activity.finish();
	}
}
