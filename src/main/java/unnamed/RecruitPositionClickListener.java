/*
 * Opens RecruitPositionListActivity when the stored is_login flag is true and
 * DzCheckCodeLoginActivity otherwise, building both Intents from the fragment's context field.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.RecruitPositionListActivity;
import dy.dz.fragment.DzMyFragment;
import dy.util.SharedPreferenceUtil;

public final class RecruitPositionClickListener implements View.OnClickListener {

	final DzMyFragment fragment;
	public RecruitPositionClickListener(DzMyFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		// The flag defaults to false, so a missing preference counts as logged out.
		if(SharedPreferenceUtil.getInfoBoolean(fragment.context, "is_login", false)){
		Intent intent = new Intent(fragment.context,
				RecruitPositionListActivity.class);
		fragment.startActivity(intent);
		}
		else{
			Intent intent = new Intent(fragment.context, DzCheckCodeLoginActivity.class);
			fragment.startActivity(intent);
		}
		
	}

}
