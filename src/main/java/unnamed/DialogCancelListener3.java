/*
 * Cancels the given time wheel dialog on click. The stored activity reference is never used by
 * onClick.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.EditRecruitActivity;

public final class DialogCancelListener3 implements
		android.view.View.OnClickListener {

	final EditRecruitActivity activity;
	final Dialog dialog;

	public DialogCancelListener3(EditRecruitActivity cacheable,
			Dialog timeWheelDialog) {
		activity = cacheable;
		dialog = timeWheelDialog;
	}

	@Override
	public void onClick(View arg0) {
		dialog.cancel();
	}
}
