/*
 * Forwards a click to ChangeBindingActivity.verifyCode, which starts the code check for this
 * screen.
 */
package unnamed;

import android.view.View;

import dy.dz.ChangeBindingActivity;

public final class ChangeBindingSubmitListener implements View.OnClickListener {
	final ChangeBindingActivity activity;

	public ChangeBindingSubmitListener(ChangeBindingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		ChangeBindingActivity.verifyCode(activity);
	}
}
