/*
 * Receives the brand index response on the main thread and fills MerchantDetailActivity with it.
 * The response is stored on the activity first, and every later read goes through that stored
 * copy. On success the title and description are shown. When branches exist, a
 * MerchantBranchAdapter2 is built and installed on the list, and the list height is fitted to its
 * rows. A failed response hides the list and its label and shows the response's error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BrandIndexResp;
import dy.job.MerchantDetailActivity;
import dy.util.MentionUtil;
import dy.util.Utility;

public final class MerchantDetailHandler extends Handler {

	final MerchantDetailActivity activity;

	public MerchantDetailHandler(MerchantDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		MerchantDetailActivity.setBrandIndex(activity,
				(BrandIndexResp) message.obj);
		// Only success == 1 counts as success; any other value takes the error branch.
		if (MerchantDetailActivity.getBrandIndex(activity).success == 1) {
			MerchantDetailActivity.getSubtitleView(activity).setText(
					MerchantDetailActivity.getBrandIndex(activity).list.title);
			MerchantDetailActivity.getAddressView(activity).setText(
					MerchantDetailActivity.getBrandIndex(activity).list.description);
			if (MerchantDetailActivity.getBrandIndex(activity).list.merchantList == null
					|| MerchantDetailActivity.getBrandIndex(activity).list.merchantList
							.size() <= 0) {
				MerchantDetailActivity.getListView(activity).setVisibility(
						View.GONE);
				MerchantDetailActivity.getDescriptionView(activity)
						.setVisibility(View.GONE);
			} else {
				MerchantDetailActivity.getListView(activity).setVisibility(
						View.VISIBLE);
				MerchantDetailActivity.getDescriptionView(activity)
						.setVisibility(View.VISIBLE);
				// The label reads 门店(N家) using the count field, e.g. count 5 gives 门店(5家); N comes
				// from the response, not from merchantList.size().
				MerchantDetailActivity.getDescriptionView(activity).setText(
						"门店("
								+ MerchantDetailActivity.getBrandIndex(
										activity).list.count + "家)");
				MerchantDetailActivity.setAdapter(
						activity,
						new MerchantBranchAdapter2(activity, activity,
								MerchantDetailActivity.getBrandIndex(activity).list.merchantList));
				MerchantDetailActivity.getListView(activity).setAdapter(
						MerchantDetailActivity.getAdapter(activity));
				Utility
						.setListViewHeightBasedOnChildren(MerchantDetailActivity
								.getListView(activity));
			}
		} else {
			MerchantDetailActivity.getListView(activity).setVisibility(
					View.GONE);
			MerchantDetailActivity.getDescriptionView(activity).setVisibility(
					View.GONE);
			MentionUtil.showToast(activity,
					MerchantDetailActivity.getBrandIndex(activity).error);
		}
	}
}
