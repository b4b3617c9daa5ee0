/*
 * Applies a merchant list response to the all-merchants screen. A non-empty list is passed to
 * onMerchantsLoaded, and an empty list hides the list view and shows the loading layout. A success
 * code other than 1 shows the response message as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.ComMerchantListResp;
import dy.job.AllMerchantActivity;
import dy.util.MentionUtil;

public final class AllMerchantHandler extends Handler {

	final AllMerchantActivity activity;

	public AllMerchantHandler(final AllMerchantActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(final Message msg) {
		ComMerchantListResp tmp = (ComMerchantListResp) msg.obj;
		switch (tmp.success) {
		case 1:
			// A null list and a zero-size list are treated the same.
			if (tmp.list != null && tmp.list.size() > 0) {
				AllMerchantActivity.onMerchantsLoaded(activity, tmp);
			} else {
				AllMerchantActivity.getMerchantList(activity).setVisibility(View.GONE);

				AllMerchantActivity.getLoadingLayout(activity).setVisibility(View.VISIBLE);
			}
			break;
		default:
			MentionUtil.showToast(activity, tmp.msg);
			break;
		}
	}
}
