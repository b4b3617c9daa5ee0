/*
 * Click listener that opens VerifyActivity through the login activity's openActivity helper.
 */
package unnamed;

import android.view.View;

import dy.job.LoginActivity;
import dy.job.VerifyActivity;

public final class LoginVerifyClickListener 
	implements View.OnClickListener {

	final LoginActivity activity;

	public LoginVerifyClickListener(
			final LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openActivity(VerifyActivity.class);
	}

}
