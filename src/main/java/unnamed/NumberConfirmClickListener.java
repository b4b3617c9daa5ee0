/*
 * Click handler that, on tap, asks the number selection activity to show its payment dialog
 * through a static helper.
 */
package unnamed;

import android.view.View;

import dy.dz.SelectLuckyMoneyNumberActivity;

public final class NumberConfirmClickListener implements View.OnClickListener {
	
	final SelectLuckyMoneyNumberActivity activity;
	
	public NumberConfirmClickListener(SelectLuckyMoneyNumberActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View arg0) {
		SelectLuckyMoneyNumberActivity.showPaymentDialog(activity);
	}

}
