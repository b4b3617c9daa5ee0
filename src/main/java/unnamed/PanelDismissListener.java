/*
 * Click listener that dismisses the dialog passed in at construction, triggering its dismiss
 * callback without the cancel callback.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public final class PanelDismissListener
	implements View.OnClickListener
{
	public PanelDismissListener(MoreSelectActivity activity, Dialog dialog)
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
