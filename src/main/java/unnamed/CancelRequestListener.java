/*
 * Clicking the attached view cancels the dialog passed to the constructor; cancel sends the
 * dialog's cancel message before dismissing it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public final class CancelRequestListener
	implements View.OnClickListener
{
	public CancelRequestListener(MoreSelectActivity activity, Dialog dialog)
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
