/*
 * Click listener that dismisses its dialog; dismiss fires only the dismiss callback, not the
 * cancel callback that the cancel-based listeners here trigger.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public final class DialogDismissClickListener5
	implements View.OnClickListener
{
	public DialogDismissClickListener5(MoreSelectActivity activity, Dialog dialog)
	{
		this.activity=activity;
		this.dialog=dialog;
	}

	@Override
	public void onClick(View v) {
	  dialog.dismiss();
	}

	  final MoreSelectActivity activity;
	  final Dialog dialog;
	
}
