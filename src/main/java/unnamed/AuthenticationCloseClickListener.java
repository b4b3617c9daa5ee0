/*
 * Finishes the AuthenticationActivity it was built with whenever the attached view is clicked,
 * which closes that screen.
 */
package unnamed;

import android.view.View;

import dy.dz.AuthenticationActivity;

public final class AuthenticationCloseClickListener implements View.OnClickListener {
	final AuthenticationActivity activity;
	public AuthenticationCloseClickListener(AuthenticationActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
