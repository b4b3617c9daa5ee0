/*
 * Click handler that opens the user background list screen from the account activity through
 * openActivity, using request code 8.
 */
package unnamed;

import android.view.View;

import dy.job.AcountActivity;
import dy.job.UserBackgroundListActtivity;

public final class BackgroundListClickListener implements View.OnClickListener {

	final AcountActivity activity;

	public BackgroundListClickListener(final AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		activity.openActivity(UserBackgroundListActtivity.class, 8);
	}
}
