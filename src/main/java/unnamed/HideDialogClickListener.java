/*
 * Click listener that closes the dialog it was built with by cancelling it, which also notifies
 * any cancel listener on that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public final class HideDialogClickListener
	implements View.OnClickListener
{
	public HideDialogClickListener(MoreSelectActivity activity, Dialog dialog)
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
