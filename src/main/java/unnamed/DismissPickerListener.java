/*
 * Closes the picker dialog it was created with by dismissing it, so any cancel listener set on
 * that dialog is not run.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.PersonalInfoActivity;

public final class DismissPickerListener implements View.OnClickListener {

	final PersonalInfoActivity activity;
	final Dialog dialog;

	public DismissPickerListener(PersonalInfoActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
