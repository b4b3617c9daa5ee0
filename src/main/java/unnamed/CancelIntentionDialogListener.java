/*
 * Cancels, on click, the dialog handed to its constructor; cancel, unlike dismiss, also runs any
 * cancel listener set on that dialog before closing it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.PersonalIntensionActivity;

public final class CancelIntentionDialogListener implements View.OnClickListener {

	final PersonalIntensionActivity activity;
	final Dialog dialog;

	public CancelIntentionDialogListener(PersonalIntensionActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.cancel();
	}
}
