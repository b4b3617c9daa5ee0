/*
 * Closes the ID verification screen on click with no result code, unlike IdentificationHandler,
 * which returns code 21 after a successful submit.
 */
package unnamed;

import android.view.View;

import dy.job.IdentificationIDActivity;

/**
 * 身份认证界面的点击关闭事件 
 */
public final class IdentificationCloseClickListener implements View.OnClickListener {
	final IdentificationIDActivity activity;

	public IdentificationCloseClickListener(IdentificationIDActivity param) {
		activity = param;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
