package unnamed;

import android.view.View;

import dy.dz.SelectLuckyMoneyPositionActivity;

/**
 * Closes the position screen and passes no selection on.
 */
public final class PositionFinishClickListener implements View.OnClickListener {
	
	final SelectLuckyMoneyPositionActivity activity;
	
	public PositionFinishClickListener(SelectLuckyMoneyPositionActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
