/*
 * Click listener that cancels the dialog given at construction, so any cancel listener set on that
 * dialog runs before it is dismissed.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public final class CancelButtonListener
	implements View.OnClickListener
{
	public CancelButtonListener(MoreSelectActivity activity, Dialog dialog)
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
