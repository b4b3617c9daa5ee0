/*
 * Handles the merchant list response for the all-merchants screen. When code is 1, it shows the
 * merchants, or swaps the list view for the empty layout when merchant_list is null or empty. Any
 * other code shows the server message as a toast. The method has no try/catch, so msg.obj must be
 * a BrandMerchantListResp.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BrandMerchantListResp;
import dy.job.PinAllMerchantActivity;
import dy.util.MentionUtil;

public final class PinMerchantHandler extends Handler {
	final PinAllMerchantActivity activity;

	public PinMerchantHandler(PinAllMerchantActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		BrandMerchantListResp resp = (BrandMerchantListResp) msg.obj;
		if (resp.code == 1) {
			if (resp.data.merchant_list != null
					&& resp.data.merchant_list.size() > 0) {
				PinAllMerchantActivity.showMerchants(activity, resp);
			} else {
				// 显示空表
				PinAllMerchantActivity.getListView(activity).setVisibility(View.GONE);
				PinAllMerchantActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			}
		} else {
			MentionUtil.showToast(activity, resp.msg);
		}
	}
}
