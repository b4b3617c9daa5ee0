/*
 * Routes a click by the login state from SharedPreferenceUtil.isLogin: a logged-in user goes to
 * RelevanceStoreActivity and anyone else to DzCheckCodeLoginActivity. Neither branch finishes this
 * activity or asks for a result, so it stays on the back stack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.ChangeInfoActivity;
import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.RelevanceStoreActivity;
import dy.util.SharedPreferenceUtil;

public final class ChangeInfoLoginCheckListener implements View.OnClickListener {
	final ChangeInfoActivity activity;

	public ChangeInfoLoginCheckListener(ChangeInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (SharedPreferenceUtil.isLogin(activity)) {
			Intent intent = new Intent(activity, RelevanceStoreActivity.class);
			activity.startActivity(intent);
		} else {
			Intent intent = new Intent(activity, DzCheckCodeLoginActivity.class);
			activity.startActivity(intent);
		}
	}
}
