/*
 * Closes the time wheel dialog with dismiss() rather than cancel(), so any cancel listener on that
 * dialog is not notified.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.EditRecruitActivity;

public final class DialogDismissClickListener3 implements
		android.view.View.OnClickListener {

	final EditRecruitActivity	activity;
	final Dialog	dialog;

	public DialogDismissClickListener3(EditRecruitActivity editRecruitActivity,
			Dialog timeWheelDialog) {
		activity = editRecruitActivity;
		dialog = timeWheelDialog;
	}

	@Override
	public void onClick(View arg0) {
		dialog.dismiss();
	}
}
