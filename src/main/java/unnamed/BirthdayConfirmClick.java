/*
 * Confirms the birthday wheel by copying the wheel's age and formatted time into the personal
 * detail, showing the time on the birthday view with animation, and then dismissing the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.InputPersonalInitActivity;

public final class BirthdayConfirmClick  implements View.OnClickListener{
	final InputPersonalInitActivity activity;
	final Dialog dialog;
	public BirthdayConfirmClick(InputPersonalInitActivity activity , Dialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		activity.getResources().getColor(2131099854);
		// Age and birthday are read from the same wheel at confirm time, so they stay in step; the
		// dialog closes only after both are stored.
		InputPersonalInitActivity.getPersonalDetail(activity).age = InputPersonalInitActivity.getWheelPicker(activity).getAge();
		InputPersonalInitActivity.getPersonalDetail(activity).birthday = InputPersonalInitActivity.getWheelPicker(activity).getTime();
		InputPersonalInitActivity.showTextWithAnimation(activity, InputPersonalInitActivity.getBirthdayView(activity), InputPersonalInitActivity.getWheelPicker(activity).getTime());
		dialog.dismiss();
	}
	

}
