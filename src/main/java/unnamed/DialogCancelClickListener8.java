/*
 * Click listener bound to one dialog at construction that cancels it on each click, firing any
 * cancel listener registered on it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public final class DialogCancelClickListener8
	implements View.OnClickListener
{
	public DialogCancelClickListener8(MoreSelectActivity activity, Dialog dialog)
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
