/*
 * Cancel button handler that calls cancel() on the dialog passed in. Any OnCancelListener on that
 * dialog fires as part of closing it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public final class MoreSelectDialogCancelListener implements View.OnClickListener {
	final MoreSelectActivity activity;
	final Dialog             dialog;

	public MoreSelectDialogCancelListener(MoreSelectActivity activity, Dialog dialog)
	{
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view)
	{
		this.dialog.cancel();
	}

}
