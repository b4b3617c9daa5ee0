/*
 * Gates the interview screen on the stored is_login flag: when it is true InterviewActivityV2
 * opens with select_interview_position 0, otherwise DzCheckCodeLoginActivity opens instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.InterviewActivityV2;
import dy.dz.fragment.DzMyFragment;
import dy.util.SharedPreferenceUtil;

public final class InterviewFirstClickListener implements View.OnClickListener {

	final DzMyFragment fragment;
	public InterviewFirstClickListener(DzMyFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		if(SharedPreferenceUtil.getInfoBoolean(fragment.context, "is_login", false)){
		Intent intent = new Intent(fragment.activity,
				InterviewActivityV2.class);
		// InterviewSecondClickListener is the same except that it passes 1 here.
		intent.putExtra("select_interview_position", 0);
		fragment.startActivity(intent);
		}else{
			Intent intent = new Intent(fragment.context, DzCheckCodeLoginActivity.class);
			fragment.startActivity(intent);
		}
	}

}
