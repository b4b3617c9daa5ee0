/*
 * Click listener for the history screen that keeps a reference to the activity. Its onClick has no
 * statements, so a click changes nothing.
 */
package unnamed;

import android.view.View;

import dy.job.HistoryActivity;

/** 
 * 空页面的事件
 */
public final class HistoryEmptyClickListener implements View.OnClickListener {
	final HistoryActivity activity;

	public HistoryEmptyClickListener(HistoryActivity historyActivity) {
		activity = historyActivity;
	}

	@Override
	public final void onClick(View view) {

	}
}
