/*
 * On click, cancels the dialog given to the constructor, which runs the dialog's cancel listener
 * if one is set.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.InputPersonalInitActivity;

public final class DialogCloseClick  implements View.OnClickListener{
	final InputPersonalInitActivity activity;
	final Dialog dialog;
	public DialogCloseClick( InputPersonalInitActivity activity , Dialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.cancel();
	}
}
