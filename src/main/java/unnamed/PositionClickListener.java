/*
 * Handles a tap on a position item, taken from resp by group and item index. It copies the item's
 * title and position_id onto the activity, into its parameter maps and into shared preferences,
 * then posts createJob with the reply parsed as CreateJobResp.
 */
package unnamed;

import android.view.View;

import dy.bean.CreateJobResp;
import dy.bean.MoreMerchantListResp;
import dy.controller.CommonController;
import dy.dz.DzMoreMerchantActivity;
import dy.util.SharedPreferenceUtil;

public final class PositionClickListener implements View.OnClickListener {

	public PositionClickListener(DzMoreMerchantActivity activity,
			MoreMerchantListResp resp, int groupPos, int childPos) {
		this.activity = activity;
		this.resp = resp;
		this.groupIndex = groupPos;
		this.itemIndex = childPos;
	}

	@Override
	public final void onClick(View v) {
		// setPositionId takes the title and setIndustryId the position_id. CreateJobHandler reads
		// them back under these names to fill its extras, so swapping them changes what it sends.
		DzMoreMerchantActivity.setPositionId(this.activity, this.resp.list.get(groupIndex).list
				.get(itemIndex).title);
		DzMoreMerchantActivity.setIndustryId(this.activity, this.resp.list.get(groupIndex).list
				.get(itemIndex).position_id);
		// industryId comes from shared preferences rather than from the tapped item, so it must
		// have been saved earlier.
		DzMoreMerchantActivity.getBodyParams(this.activity).put("industryId",
				SharedPreferenceUtil.getInfoString(this.activity, "industryId"));
		DzMoreMerchantActivity.getHeaderParams(this.activity).put("title",
				DzMoreMerchantActivity.getPositionId(this.activity));
		DzMoreMerchantActivity.getFilterParams(this.activity).put("positionId",
				this.resp.list.get(groupIndex).list.get(itemIndex).position_id);
		DzMoreMerchantActivity.getSortParams(this.activity).put("status", "nonepost");
		SharedPreferenceUtil.putInfoString(this.activity, "positionid",
				this.resp.list.get(groupIndex).list.get(itemIndex).position_id);
		// Only the map from getPageParams is posted. The four puts above reach the request only if
		// the activity's getters return that same map.
		CommonController.getInstance().post(
				"http://api.recruit.example/company/createJob",
				DzMoreMerchantActivity.getPageParams(this.activity), this.activity,
				DzMoreMerchantActivity.getDetailHandler(this.activity), CreateJobResp.class);
	}
	
	/**
	 * groupIndex indexes resp.list and itemIndex indexes that group's list. Out-of-range values
	 * make every get in onClick throw.
	 */
	final DzMoreMerchantActivity activity;
	final MoreMerchantListResp resp;
	final int groupIndex;
	final int itemIndex;
}
