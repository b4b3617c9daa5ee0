/*
 * Click handler that, on tap, asks the circle amount activity to show its payment dialog through a
 * static helper that takes the activity.
 */
package unnamed;

import android.view.View;

import dy.dz.SelectLuckyMoneyNumberCircleActivity;

public final class CircleConfirmClickListener implements View.OnClickListener {
	
	final SelectLuckyMoneyNumberCircleActivity activity;
	
	public CircleConfirmClickListener(SelectLuckyMoneyNumberCircleActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View arg0) {
		SelectLuckyMoneyNumberCircleActivity.showPaymentDialog(activity);
	}

}
