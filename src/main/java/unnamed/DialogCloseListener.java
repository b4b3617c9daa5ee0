/*
 * Closes the dialog held from construction whenever the view is clicked, using cancel so the
 * dialog's cancel callback also runs.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public final class DialogCloseListener
	implements View.OnClickListener
{
	public DialogCloseListener(MoreSelectActivity activity, Dialog dialog)
	{
		this.activity=activity;
		this.dialog=dialog;
	}

	@Override
	public void onClick(View v) {
	  dialog.cancel();
	}

	  final MoreSelectActivity activity;
	  final Dialog dialog;
	
}
