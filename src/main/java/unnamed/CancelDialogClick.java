/*
 * On click, cancels the dialog passed in at construction; any cancel listener on that dialog runs
 * as part of the call.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.InputPersonalInitActivity;

public final class CancelDialogClick  implements android.view.View.OnClickListener{
	final InputPersonalInitActivity activity;
	final Dialog dialog;
	public CancelDialogClick(InputPersonalInitActivity activity , Dialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.cancel();
	}
	
}
