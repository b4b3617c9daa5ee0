/*
 * Click handler that closes the account screen by calling finish on its stored activity, the same
 * action the back listener takes.
 */
package unnamed;

import android.view.View;

import dy.job.AcountActivity;

public final class AccountCloseClickListener implements View.OnClickListener {

	final AcountActivity activity;

	public AccountCloseClickListener(final AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		activity.finish();
	}
}
