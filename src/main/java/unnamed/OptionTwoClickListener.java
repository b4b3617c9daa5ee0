/*
 * Click handler for the second option on the number selection screen; it passes 2 to the
 * activity's static selectOption helper.
 */
package unnamed;

import android.view.View;

import dy.dz.SelectLuckyMoneyNumberActivity;

public final class OptionTwoClickListener implements View.OnClickListener {
	
	final SelectLuckyMoneyNumberActivity activity;
	
	public OptionTwoClickListener(SelectLuckyMoneyNumberActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View arg0) {
		SelectLuckyMoneyNumberActivity.selectOption(activity,2);
	}

}
