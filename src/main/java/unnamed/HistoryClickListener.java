/*
 * Click handler on the position selection screen that starts the history activity with an explicit
 * intent. The intent carries no extras, and the current screen is not finished.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzLuckyMoneyHistoryActivity;
import dy.dz.SelectLuckyMoneyPositionActivity;

public final class HistoryClickListener implements View.OnClickListener{

	final SelectLuckyMoneyPositionActivity activity;
	
	public HistoryClickListener(SelectLuckyMoneyPositionActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(activity, DzLuckyMoneyHistoryActivity.class);
		activity.startActivity(intent);
	}

}
