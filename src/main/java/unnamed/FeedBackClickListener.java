/*
 * Opens the feedback screen when SharedPreferenceUtil reports a logged-in user. Otherwise it sends
 * the user to DzCheckCodeLoginActivity, and this code does not open feedback after that login.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.job.FeedBackActivity;
import dy.job.SettingActivity;
import dy.util.SharedPreferenceUtil;

public final class FeedBackClickListener implements View.OnClickListener
{
	final SettingActivity activity;

	public FeedBackClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		if (SharedPreferenceUtil.isLogin(activity)) {
			Intent intent = new Intent(activity, FeedBackActivity.class);
			activity.startActivity(intent);
		} else {
			Intent intent = new Intent(activity, DzCheckCodeLoginActivity.class);
			activity.startActivity(intent);
		}
	}
}
