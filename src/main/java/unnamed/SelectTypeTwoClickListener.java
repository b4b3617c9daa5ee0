/*
 * Works like the type-one listener but sets photoType 2, so a successful upload sets the back
 * flag. It also stores "0" under the "certificate_number" preference.
 */
package unnamed;

import android.view.View;

import dy.dz.AuthenticationAllActivity;
import dy.util.SharedPreferenceUtil;

public final class SelectTypeTwoClickListener implements android.view.View.OnClickListener {
	final AuthenticationAllActivity activity;
	public SelectTypeTwoClickListener(AuthenticationAllActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		AuthenticationAllActivity.setPhotoType(activity, 2);
		AuthenticationAllActivity.showPhotoChooser(activity);
		SharedPreferenceUtil.putInfoString(activity, "certificate_number", "0");
	}
}
