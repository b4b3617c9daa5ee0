/*
 * Closes the time wheel dialog through cancel() when the button is clicked. The activity reference
 * is stored but never read in onClick.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.EditRecruitActivity;

public final class DialogCancelButtonListener2 implements
		android.view.View.OnClickListener {

	final EditRecruitActivity	activity;
	final Dialog	dialog;

	public DialogCancelButtonListener2(EditRecruitActivity editRecruitActivity,
			Dialog timeWheelDialog) {
		activity = editRecruitActivity;
		dialog = timeWheelDialog;
	}

	@Override
	public void onClick(View arg0) {
		dialog.cancel();
	}
}
