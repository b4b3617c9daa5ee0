/*
 * Closes the AuthenticationAllActivity screen when the attached view is clicked, by finishing the
 * activity passed in at construction.
 */
package unnamed;

import android.view.View;

import dy.dz.AuthenticationAllActivity;

public final class AuthenticationAllCloseClickListener implements View.OnClickListener {
	final AuthenticationAllActivity activity;
	public AuthenticationAllCloseClickListener(AuthenticationAllActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
