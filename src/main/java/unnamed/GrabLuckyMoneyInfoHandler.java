/*
 * Shows red-pack info when success is 1: redpack_count goes to the amount view and money_count to
 * the countdown label. A count of exactly "0" also starts the countdown update, and a failed reply
 * changes nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.GrabLuckyMoneyInfoResp;
import dy.job.GrabLuckyMoneyActivity;

public final class GrabLuckyMoneyInfoHandler extends Handler {
	final GrabLuckyMoneyActivity activity;

	public GrabLuckyMoneyInfoHandler(final GrabLuckyMoneyActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		GrabLuckyMoneyInfoResp resp = (GrabLuckyMoneyInfoResp) message.obj;
		if (resp.success == 1) {
			GrabLuckyMoneyActivity.getAmountView(activity).setText(resp.list.redpack_count);
			GrabLuckyMoneyActivity.getCountdownLabelView(activity).setText(resp.list.money_count);
			// The count is compared as text, so "00" or " 0" would not start the countdown.
			if (TextUtils.equals(resp.list.redpack_count, "0")) {
				GrabLuckyMoneyActivity.updateCountdown(activity);
			}
		}
	}
}
