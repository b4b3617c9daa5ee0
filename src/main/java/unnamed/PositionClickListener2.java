/*
 * On tap, opens position selection if SharedPreferenceUtil reports the user as logged in.
 * Otherwise it opens the check-code login screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzSelectPositionActivity;
import dy.dz.fragment.SelectPersonFragment;
import dy.util.SharedPreferenceUtil;

public final class PositionClickListener2 implements View.OnClickListener {
	final SelectPersonFragment fragment;

	public PositionClickListener2(SelectPersonFragment selectPersonFragment) {
		this.fragment = selectPersonFragment;
	}

	@Override
	public void onClick(View v) {

		
		// The login state is read fresh on every tap, so logging in elsewhere takes effect on the
		// next click.
		if (SharedPreferenceUtil.isLogin(fragment.getActivity())) {
			Intent intent = new Intent(fragment.context, DzSelectPositionActivity.class);
			fragment.startActivity(intent);
		} else {
			Intent intent = new Intent(fragment.context,
					DzCheckCodeLoginActivity.class);
			fragment.startActivity(intent);
		}
	}

}
