/*
 * Click handler in a dialog of the number selection screen. It opens the pay detail activity, then
 * dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import dy.activity.PayDetailActivity;
import dy.dz.SelectLuckyMoneyNumberActivity;

public final class PayDetailClickListener2 implements View.OnClickListener {
	final SelectLuckyMoneyNumberActivity activity;
	final Dialog dialog;
	
	public PayDetailClickListener2(SelectLuckyMoneyNumberActivity activity,Dialog dialog) {
		this.activity=activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(activity, PayDetailActivity.class);
		// The people count, job id and price are read from the activity at click time and sent
		// under the keys "count", "jobId" and "price", which the detail screen must read under the
		// same names.
		intent.putExtra("count", SelectLuckyMoneyNumberActivity.getPeople(activity));
		intent.putExtra("jobId", SelectLuckyMoneyNumberActivity.getJobId(activity));
		intent.putExtra("price", SelectLuckyMoneyNumberActivity.getPrice(activity));
		activity.startActivity(intent);
		dialog.dismiss();
	}

}
