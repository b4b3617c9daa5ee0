/*
 * Click listener that opens DzCheckCodeLoginActivity through the login activity's openActivity
 * helper.
 */
package unnamed;

import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.job.LoginActivity;

public final class LoginCheckCodeClickListener 
		implements View.OnClickListener {

	final LoginActivity activity;

	public LoginCheckCodeClickListener(
			final LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openActivity(DzCheckCodeLoginActivity.class);
	}

}
