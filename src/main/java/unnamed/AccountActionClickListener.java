/*
 * Click handler that opens the avatar dialog through the static showAvatarDialog helper on the
 * account activity it holds.
 */
package unnamed;

import android.view.View;

import dy.job.AcountActivity;

public final class AccountActionClickListener implements View.OnClickListener {

	final AcountActivity activity;

	public AccountActionClickListener(final AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		AcountActivity.showAvatarDialog(activity);
	}
}
