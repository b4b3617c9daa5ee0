/*
 * On click, writes false to the stored has_identity flag, opens ChangeActerActivity, finishes this
 * activity, and dismisses its myDialog.
 */
package unnamed;

import android.view.View;

import dy.activity.ChangeActerActivity;
import dy.job.InputPersonalInitActivity;
import dy.util.SharedPreferenceUtil;

public final class LogoutClick  implements View.OnClickListener{
	final InputPersonalInitActivity activity;
	public LogoutClick(InputPersonalInitActivity activity ){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		SharedPreferenceUtil.putInfoBoolean(
				activity, "has_identity", false);
		activity.openActivity(ChangeActerActivity.class);
		activity.finish();
		activity.myDialog.dismiss();
	}
	

}
