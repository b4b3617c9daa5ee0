/*
 * Button click handler that closes its stored dialog through cancel, which triggers the dialog's
 * cancel callback and then dismisses it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public final class CancelDialogListener3
	implements View.OnClickListener
{
	public CancelDialogListener3(MoreSelectActivity activity, Dialog dialog)
	{
		this.activity=activity;
		this.dialog=dialog;
	}

	@Override
	public void onClick(View v)
	{
	  dialog.cancel();
	}

	  final MoreSelectActivity activity;
	  final Dialog dialog;
}
