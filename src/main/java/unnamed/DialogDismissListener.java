/*
 * Click handler tied to a dialog from the number selection activity; a tap only dismisses that
 * dialog and does nothing else.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.SelectLuckyMoneyNumberActivity;

public final class DialogDismissListener implements View.OnClickListener {

	final SelectLuckyMoneyNumberActivity activity;
	final Dialog dialog;

	public DialogDismissListener(SelectLuckyMoneyNumberActivity activity,Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View arg0) {
		dialog.dismiss();
	}

}
