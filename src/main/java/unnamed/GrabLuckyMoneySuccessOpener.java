/*
 * Click listener that opens the success screen for the hb_id in the stored grab reply, then
 * dismisses the success dialog. The reply must already be stored, as GetGrabLuckyMoneyHandler
 * does, before this click is handled.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.GrabLuckyMoneyActivity;
import dy.job.GrabLuckyMoneySuccessActivity;

public final class GrabLuckyMoneySuccessOpener implements View.OnClickListener {
	final GrabLuckyMoneyActivity activity;

	public GrabLuckyMoneySuccessOpener(final GrabLuckyMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity, GrabLuckyMoneySuccessActivity.class);
		intent.putExtra("hb_id", GrabLuckyMoneyActivity.getGrabResp(activity).list.redpack_info.hb_id);
		activity.startActivity(intent);
		GrabLuckyMoneyActivity.getSuccessDialog(activity).dismiss();
	}
}
