/*
 * Click handler whose onClick body is empty, so a view it is attached to takes taps without any
 * effect.
 */
package unnamed;

import android.view.View;

import dy.dz.SelectLuckyMoneyNumberCircleActivity;

public final class CircleEmptyClickListener implements View.OnClickListener {
	
	final SelectLuckyMoneyNumberCircleActivity activity;
	
	public CircleEmptyClickListener(SelectLuckyMoneyNumberCircleActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
	}

}
