/*
 * Dismisses the dialog stored at construction on each click, which runs its dismiss listener but,
 * unlike cancel, not its cancel listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public final class DismissDialogClickListener4
	implements View.OnClickListener
{
	public DismissDialogClickListener4(MoreSelectActivity activity, Dialog dialog)
	{
		this.activity=activity;
		this.dialog=dialog;
	}

	@Override
	public void onClick(View v)
	{
	  dialog.dismiss();
	}

	  final MoreSelectActivity activity;
	  final Dialog dialog;
}
