/*
 * Click handler that ends the number selection screen by calling finish on the activity it holds.
 */
package unnamed;

import android.view.View;

import dy.dz.SelectLuckyMoneyNumberActivity;

public final class NumberFinishClickListener implements View.OnClickListener {
	
	final SelectLuckyMoneyNumberActivity activity;
	
	public NumberFinishClickListener(SelectLuckyMoneyNumberActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
