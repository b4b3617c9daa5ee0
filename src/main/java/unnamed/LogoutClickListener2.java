/*
 * When logged in, shows a progress dialog, starts the DemoHelper logout with LogoutCallback2 for
 * its result, and clears is_login at once without waiting for that callback. When logged out, the
 * click opens the login screen instead.
 */
package unnamed;

import android.view.View;

import dy.activity.DemoHelper;
import dy.dz.DzCheckCodeLoginActivity;
import dy.job.SettingActivity;
import dy.util.LoadingViewManager;
import dy.util.SharedPreferenceUtil;

public final class LogoutClickListener2 implements View.OnClickListener
{
	final SettingActivity activity;

	public LogoutClickListener2(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		if (SharedPreferenceUtil.isLogin(activity)) {
			LoadingViewManager.getProgressDialog(activity);
			DemoHelper.getInstance().logout(false, new LogoutCallback2(activity));
			SharedPreferenceUtil.putInfoBoolean(activity, "is_login", false);
		} else {
			activity.openActivity(DzCheckCodeLoginActivity.class);
		}
	}
}
