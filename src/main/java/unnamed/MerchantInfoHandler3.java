/*
 * Receives the merchant info response for MerchantDetailActivityNew and stores it on the activity.
 * When success is 1, it passes the response to addData and shows the scroll content. Otherwise it
 * hides the content and shows the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.MerchantInfoResp;
import dy.job.MerchantDetailActivityNew;

public final class MerchantInfoHandler3 extends Handler {
	final MerchantDetailActivityNew activity;
	
	public MerchantInfoHandler3(MerchantDetailActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		// The response is stored before any check, so later reads, such as the company id read on
		// the all-merchant click, see this response even when it failed.
		MerchantDetailActivityNew.setMerchantInfo(this.activity,
				(MerchantInfoResp) message.obj);
		if (MerchantDetailActivityNew.getMerchantInfo(this.activity).success == 1) {
			this.activity.addData(MerchantDetailActivityNew.getMerchantInfo(this.activity));
			MerchantDetailActivityNew.getScrollView(this.activity).setVisibility(View.VISIBLE);
			MerchantDetailActivityNew.getEmptyLayout(this.activity).setVisibility(View.GONE);
		} else {
			MerchantDetailActivityNew.getScrollView(this.activity).setVisibility(View.GONE);
			MerchantDetailActivityNew.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
		}
	}
}
