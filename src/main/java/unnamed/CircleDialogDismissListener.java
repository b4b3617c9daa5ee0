/*
 * Click handler tied to a dialog from the circle amount activity; a tap only dismisses that dialog
 * and does nothing else.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.SelectLuckyMoneyNumberCircleActivity;

public final class CircleDialogDismissListener implements View.OnClickListener {

	final SelectLuckyMoneyNumberCircleActivity activity;
	final Dialog dialog;

	public CircleDialogDismissListener(SelectLuckyMoneyNumberCircleActivity activity,Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View arg0) {
		dialog.dismiss();
	}

}
