/*
 * Click handler for the third option on the number selection screen; it passes 3 to the activity's
 * static selectOption helper.
 */
package unnamed;

import android.view.View;

import dy.dz.SelectLuckyMoneyNumberActivity;

public final class OptionThreeClickListener implements View.OnClickListener {
	
	final SelectLuckyMoneyNumberActivity activity;
	
	public OptionThreeClickListener(SelectLuckyMoneyNumberActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View arg0) {
		SelectLuckyMoneyNumberActivity.selectOption(activity,3);
	}

}
