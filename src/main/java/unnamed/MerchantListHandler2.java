/*
 * Stores the merchant list reply on DzMoreMerchantActivity. Only a non-null reply with success 1
 * goes to fillIndustries; otherwise a network-error toast is shown. The reply stays stored even
 * when it failed.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MoreMerchantListResp;
import dy.dz.DzMoreMerchantActivity;
import dy.util.MentionUtil;

public final class MerchantListHandler2 extends Handler {
	final DzMoreMerchantActivity activity;

	public MerchantListHandler2(DzMoreMerchantActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		DzMoreMerchantActivity.setMerchantList(this.activity, (MoreMerchantListResp) message.obj);
		if ((DzMoreMerchantActivity.getMerchantList(this.activity) == null)
				|| (DzMoreMerchantActivity.getMerchantList(this.activity).success != 1))
			MentionUtil.showToast(this.activity, "网络异常，请稍后重试");
		else
			DzMoreMerchantActivity.fillIndustries(this.activity,
					DzMoreMerchantActivity.getMerchantList(this.activity));
	}
}
