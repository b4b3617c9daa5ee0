package unnamed;

import android.view.View;

import dy.dz.AuthenticationAllActivity;

/**
 * Tapping the expiry label opens the expiry date wheel.
 */
public final class ShowDateDialogClickListener implements View.OnClickListener {
	final AuthenticationAllActivity activity;

	public ShowDateDialogClickListener(AuthenticationAllActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		AuthenticationAllActivity.showExpiryDateDialog(activity);
	}
}
