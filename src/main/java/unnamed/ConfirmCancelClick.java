/*
 * On click, cancels the confirm dialog it was built with, running that dialog's cancel listener if
 * it has one.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.InputPersonalInitActivity;

public final class ConfirmCancelClick  implements View.OnClickListener{
	final InputPersonalInitActivity activity;
	final Dialog confirm_dialog;
	
	public ConfirmCancelClick(InputPersonalInitActivity activity , Dialog confirm_dialog){
		this.activity = activity;
		this.confirm_dialog = confirm_dialog;
	}

	@Override
	public void onClick(View v) {
		confirm_dialog.cancel();
	}
}
