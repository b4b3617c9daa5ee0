/*
 * Click handler that cancels the dialog it was given; the click does not read the stored activity.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.EditRecruitActivity;

public final class CloseDialogClickListener implements View.OnClickListener{

	final EditRecruitActivity activity;
	final Dialog dialog;
	public CloseDialogClickListener(EditRecruitActivity a, Dialog dialog2) {
		activity = a;
		dialog = dialog2;
	}

	@Override
	public final void onClick(View v) {
        dialog.cancel();
	}

}
