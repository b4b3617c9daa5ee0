/*
 * Click handler that shows the birthday selection dialog through the static showBirthdayDialog
 * helper when the bound view is tapped.
 */
package unnamed;

import android.view.View;

import dy.job.AcountActivity;

public final class AccountSecondRowClickListener implements View.OnClickListener {

	final AcountActivity activity;

	public AccountSecondRowClickListener(final AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		AcountActivity.showBirthdayDialog(activity);
	}
}
