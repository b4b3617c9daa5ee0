package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.fragment.DzMyFragment;
import dy.util.SharedPreferenceUtil;

/**
 * The login row: logged in, it logs out; logged out, it opens the check-code login screen.
 */
public final class LoginClickListener2 implements View.OnClickListener {
	final DzMyFragment fragment;
	public LoginClickListener2(DzMyFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if(SharedPreferenceUtil.getInfoBoolean(fragment.context, "is_login", false)){
			DzMyFragment.logout2(fragment);
		}
		else{
			Intent intent = new Intent(fragment.context, DzCheckCodeLoginActivity.class);
			fragment.startActivity(intent);
		}
	}
}
