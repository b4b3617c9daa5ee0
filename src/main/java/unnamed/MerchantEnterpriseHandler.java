/*
 * Receives the enterprise info response for MerchantActivityNew and stores it on the activity. On
 * success it fills the header logo, aword and title from brandInfo, then hands a response with a
 * non-empty job list to appendPage. A failed response, like an empty job list, hides the list and
 * shows the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.EnterpriseInfoResp;
import dy.job.MerchantActivityNew;

public final class MerchantEnterpriseHandler extends Handler {

	final MerchantActivityNew activity;

	public MerchantEnterpriseHandler(MerchantActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		MerchantActivityNew.setEnterpriseInfo(activity,
				(EnterpriseInfoResp) message.obj);
		// Only success == 1 counts as success; the header is left untouched otherwise.
		if (MerchantActivityNew.getEnterpriseInfo(activity).success == 1) {
			activity.imageLoader.displayImage(
					MerchantActivityNew.getEnterpriseInfo(activity).list.brandInfo.logo,
					MerchantActivityNew.getHeaderLogoView(activity));
			MerchantActivityNew
					.getHeaderTitleView(activity)
					.setText(
							MerchantActivityNew.getEnterpriseInfo(activity).list.brandInfo.aword);
			MerchantActivityNew.getHeaderSubtitleView(activity).setText(
					MerchantActivityNew.getEnterpriseInfo(activity).list.brandInfo.title);
			if (MerchantActivityNew.getEnterpriseInfo(activity).list.jobList == null
					|| MerchantActivityNew.getEnterpriseInfo(activity).list.jobList
							.size() <= 0) {
				// A null or empty job list shows the empty layout in place of the list.
				MerchantActivityNew.getListView(activity).setVisibility(View.GONE);
				MerchantActivityNew.getEmptyView(activity)
						.setVisibility(View.VISIBLE);
			} else {
				// The whole response goes to appendPage, not just the job list; this branch does
				// not change the list or empty view visibility.
				MerchantActivityNew
						.appendPage(
								activity,
								MerchantActivityNew
										.getEnterpriseInfo(activity));
			}
		} else {
			MerchantActivityNew.getListView(activity).setVisibility(View.GONE);
			MerchantActivityNew.getEmptyView(activity)
					.setVisibility(View.VISIBLE);
		}
	}
}
