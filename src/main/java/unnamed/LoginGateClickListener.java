/*
 * On click, opens the topic's more menu for a logged-in user; anyone else is sent to the
 * check-code login screen and no menu appears.
 */
package unnamed;

import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.job.TopicDetailActivity;
import dy.util.SharedPreferenceUtil;

//更多键
public final class LoginGateClickListener implements View.OnClickListener {
	final TopicDetailActivity activity;

	public LoginGateClickListener(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (SharedPreferenceUtil.isLogin(activity))
			TopicDetailActivity.showMoreMenu(activity);
		else {
		    activity.openActivity(DzCheckCodeLoginActivity.class);
		}
	}
}
