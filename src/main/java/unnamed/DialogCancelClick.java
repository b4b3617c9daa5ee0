/*
 * Cancels the dialog passed at construction when clicked; cancel also runs any cancel listener set
 * on that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.InputPersonalInitActivity;

public final class DialogCancelClick  implements View.OnClickListener{
	final InputPersonalInitActivity activity;
	final Dialog myDialog;
	public DialogCancelClick( InputPersonalInitActivity activity , Dialog myDialog){
		this.activity = activity;
		this.myDialog = myDialog;
	}
	@Override
	public void onClick(View v) {
		myDialog.cancel();
	}
}
