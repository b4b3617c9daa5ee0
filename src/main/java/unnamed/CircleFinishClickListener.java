/*
 * Click handler that ends the circle amount selection screen by calling finish on the activity it
 * holds.
 */
package unnamed;

import android.view.View;

import dy.dz.SelectLuckyMoneyNumberCircleActivity;

public final class CircleFinishClickListener implements View.OnClickListener {
	
	final SelectLuckyMoneyNumberCircleActivity activity;
	
	public CircleFinishClickListener(SelectLuckyMoneyNumberCircleActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
