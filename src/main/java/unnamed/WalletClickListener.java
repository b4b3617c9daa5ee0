package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.MyWalletActivity;
import dy.dz.fragment.DzMyFragment;
import dy.util.SharedPreferenceUtil;

/**
 * Opens the employer wallet when logged in, otherwise the check-code login screen.
 */
public final class WalletClickListener implements View.OnClickListener {
	final DzMyFragment fragment;
	public WalletClickListener(DzMyFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if(SharedPreferenceUtil.getInfoBoolean(fragment.context, "is_login", false)){
		Intent intent = new Intent(fragment.context,
				MyWalletActivity.class);
		fragment.startActivity(intent);
		}
		else{
			Intent intent = new Intent(fragment.context, DzCheckCodeLoginActivity.class);
			fragment.startActivity(intent);
		}
	}
}
