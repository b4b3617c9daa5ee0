/*
 * Closes the date selection dialog through cancel() when the view is clicked. The activity
 * reference is stored but never read in onClick.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.EditRecruitActivity;

public final class DialogCancelClickListener6 implements
		android.view.View.OnClickListener {

	final EditRecruitActivity	activity;
	final Dialog	dialog;

	public DialogCancelClickListener6(EditRecruitActivity editRecruitActivity, Dialog dateSelectDialog2) {
		activity = editRecruitActivity;
		dialog = dateSelectDialog2;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();
	}
}
