/*
 * Opens the expiry date dialog on AuthenticationAllActivity by calling its showExpiryDateDialog
 * when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.AuthenticationAllActivity;

/**
 * 选择时间弹出框
 */
public final class ShowPhotoDialogClickListener implements View.OnClickListener {
	final AuthenticationAllActivity activity;

	public ShowPhotoDialogClickListener(AuthenticationAllActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		AuthenticationAllActivity.showExpiryDateDialog(activity);
	}
}
