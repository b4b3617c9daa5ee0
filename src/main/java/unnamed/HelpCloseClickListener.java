/*
 * Finishes the help activity on click without setting a result.
 */
package unnamed;

import android.view.View;

import dy.job.HelpActivity;

/**
 * 帮助页面的关闭事件 
 */
public final class HelpCloseClickListener implements View.OnClickListener {
	final HelpActivity activity;

	public HelpCloseClickListener(HelpActivity param) {
		activity = param;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
