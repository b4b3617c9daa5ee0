/*
 * Handles the more-merchant list response that arrives as a message. It stores the response on the
 * activity and caches it, then renders the list if the request succeeded and otherwise shows a
 * network-error toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MoreMerchantListResp;
import dy.job.MoreMerchantActivity;
import dy.util.MentionUtil;

public final class MoreMerchantResultHandler extends Handler {
	final MoreMerchantActivity activity;

	public MoreMerchantResultHandler(MoreMerchantActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		MoreMerchantActivity.setResp(activity, (MoreMerchantListResp) msg.obj);

		// The response is cached under this key as it was received, before the success check
		// below.
		activity.mCache.put("more_merchant_listresp", MoreMerchantActivity.getResp(activity), 3600);

		if (null == MoreMerchantActivity.getResp(activity) || MoreMerchantActivity.getResp(activity).success != 1) {
			MentionUtil.showToast(activity, "网络异常，请稍后重试");
			return;
		}

		MoreMerchantActivity.renderList(activity, MoreMerchantActivity.getResp(activity));
	}
}
