/*
 * Click handler that cancels the dialog it was built with; the stored activity is not read during
 * the click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.EditRecruitActivity;

public final class CancelDialogClickListener implements View.OnClickListener {
	
	final EditRecruitActivity activity;
	final Dialog dialog;

	public CancelDialogClickListener(EditRecruitActivity a, Dialog adiaog) {
		activity = a;
		dialog = adiaog;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
	}

}
