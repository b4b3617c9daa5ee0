/*
 * Click handler that closes the verify-password activity without starting any other screen.
 */
package unnamed;

import android.view.View;

import dy.job.VerifyPasswordActivity;

public final class PasswordCloseListener implements View.OnClickListener {
	final VerifyPasswordActivity activity;

	public PasswordCloseListener(VerifyPasswordActivity a){
		super();
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
