/*
 * Dialog action on the register screen that pops every activity kept by ScreenManager except
 * SplashActivity, then dismisses the activity's dialog.
 */
package unnamed;

import android.view.View;

import dy.activity.SplashActivity;
import dy.job.RegisterActivity;
import dy.util.ScreenManager;

public final class RegisterPopAllClickListener implements View.OnClickListener {
	final RegisterActivity activity;
	
	public RegisterPopAllClickListener(RegisterActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		ScreenManager.getScreenManager().popAllActivityExceptOne(SplashActivity.class);
		activity.myDialog.dismiss();
	}

}
