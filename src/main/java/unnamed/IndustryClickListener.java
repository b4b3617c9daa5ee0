/*
 * Handles a tap on an industry group entry. While the title view is empty, the tap expands the
 * group by showing every child view tagged with the group and child index, then fills and restyles
 * the title. Once the title has text, the tap picks the child item: it copies the item's title and
 * position_id onto the activity, into its parameter maps and into shared preferences, then posts
 * createJob and parses the reply as CreateJobResp.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dy.bean.CreateJobResp;
import dy.bean.MoreMerchantListResp;
import dy.controller.CommonController;
import dy.dz.DzMoreMerchantActivity;
import dy.util.SharedPreferenceUtil;

public final class IndustryClickListener implements View.OnClickListener {

	public IndustryClickListener(DzMoreMerchantActivity activity,
			TextView titleView, MoreMerchantListResp resp,
			int groupIndex, int childItemIndex) {
		this.activity = activity;
		this.titleView = titleView;
		this.resp = resp;
		this.groupIndex = groupIndex;
		this.childItemIndex = childItemIndex;
	}

	@Override
	public final void onClick(View view) {
		if (TextUtils.isEmpty(this.titleView.getText())) {
			int i;
			int j;
			// The child count is re-read on each pass, and each view is found by the tag
			// "groupIndex-i". For example, group 2's fourth child has tag "2-3".
			for (i = 0;; i++) {
				j = this.resp.list.get(groupIndex).list.size();
				if (i >= j)
					break;
				DzMoreMerchantActivity.getIndustryLayout(this.activity).findViewWithTag(
						this.groupIndex + "-" + i).setVisibility(View.VISIBLE);
			}
			// The title comes from child index 11 of the group, so the group needs at least twelve
			// children or get throws IndexOutOfBoundsException.
			this.titleView.setText(this.resp.list
					.get(groupIndex).list.get(11).title);
			this.titleView.setBackgroundResource(R.color.white);
		} else {
			// setPositionId receives the item's title and setIndustryId its position_id.
			// CreateJobHandler reads them back under these same names.
			DzMoreMerchantActivity.setPositionId(this.activity, this.resp.list.get(groupIndex).list.get(
					childItemIndex).title);
			DzMoreMerchantActivity.setIndustryId(this.activity, this.resp.list.get(groupIndex).list.get(
					childItemIndex).position_id);
			// industryId is read from shared preferences, not from the tapped item, so it must
			// have been saved earlier.
			DzMoreMerchantActivity.getExtraParams(this.activity).put("industryId",
					SharedPreferenceUtil.getInfoString(this.activity, "industryId"));
			DzMoreMerchantActivity.getSignParams(this.activity).put("title",
					DzMoreMerchantActivity.getPositionId(this.activity));
			DzMoreMerchantActivity.getAuthParams(this.activity).put("positionId",
					this.resp.list.get(groupIndex).list.get(childItemIndex).position_id);
			DzMoreMerchantActivity.getCommonParams(this.activity).put("status", "nonepost");
			SharedPreferenceUtil.putInfoString(this.activity, "positionid",
					this.resp.list.get(groupIndex).list.get(childItemIndex).position_id);
			// The map that is posted is the one from getLoginParams. The values put above reach
			// the request only if the activity's getters return that same map.
			CommonController.getInstance().post(
					"http://api.recruit.example/company/createJob",
					DzMoreMerchantActivity.getLoginParams(this.activity), this.activity,
					DzMoreMerchantActivity.getDetailHandler(this.activity), CreateJobResp.class);
		}
	}

	/**
	 * groupIndex indexes resp.list and childItemIndex indexes that group's list. Both must be in
	 * range when the second branch runs.
	 */
	final DzMoreMerchantActivity activity;
	final TextView titleView;
	final MoreMerchantListResp resp;
	final int groupIndex;
	final int childItemIndex;
}
