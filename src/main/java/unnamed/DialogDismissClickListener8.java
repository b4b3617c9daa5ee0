/*
 * Click handler that only dismisses the dialog it was given; the click does not use the stored
 * activity.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.MoreInfoActivity;

public final class DialogDismissClickListener8 implements View.OnClickListener {

	final Dialog dialog;
	final MoreInfoActivity activity;
	public DialogDismissClickListener8(MoreInfoActivity activity,Dialog dialog) {

		this.dialog=dialog;
		this.activity=activity;
	}


	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		
	}

}
