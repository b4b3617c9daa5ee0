/*
 * Click handler that finishes the account activity it holds, which closes that screen when the
 * bound view is tapped.
 */
package unnamed;

import android.view.View;

import dy.job.AcountActivity;

public final class AccountBackClickListener implements View.OnClickListener {

	final AcountActivity activity;

	public AccountBackClickListener(final AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		activity.finish();
	}
}
