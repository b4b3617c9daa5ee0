package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzMyInfoActivity;
import dy.dz.fragment.DzMyFragment;
import dy.util.SharedPreferenceUtil;

/**
 * Opens the employer profile when logged in, otherwise the check-code login screen.
 */
public final class MyInfoClickListener implements View.OnClickListener {
	final DzMyFragment fragment;
	public MyInfoClickListener(DzMyFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if(SharedPreferenceUtil.getInfoBoolean(fragment.context, "is_login", false)){
		Intent intent = new Intent(fragment.context,
				DzMyInfoActivity.class);
		fragment.startActivity(intent);
		}
		else{
			Intent intent = new Intent(fragment.context, DzCheckCodeLoginActivity.class);
			fragment.startActivity(intent);
		}
	}
}
