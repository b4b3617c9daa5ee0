/*
 * Click handler that shows the gender selection dialog through the static showGenderDialog helper
 * when the bound view is tapped.
 */
package unnamed;

import android.view.View;

import dy.job.AcountActivity;

public final class AccountFirstRowClickListener implements View.OnClickListener {

	final AcountActivity activity;

	public AccountFirstRowClickListener(final AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		AcountActivity.showGenderDialog(activity);
	}
}
