/*
 * Click handler for a category cell of the more-merchant screen that opens MerchantListActivity
 * with that cell's group id, title and industry id as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.MoreMerchantListResp;
import dy.job.MerchantListActivity;
import dy.job.MoreMerchantActivity;

public final class MoreMerchantCategoryClickListener implements View.OnClickListener {
	final MoreMerchantActivity activity;
	final MoreMerchantListResp resp;
	final int groupIndex;
	final int childIndex;

	public MoreMerchantCategoryClickListener(MoreMerchantActivity activity, MoreMerchantListResp resp, int groupIndex, int childIndex) {
		this.activity = activity;
		this.resp = resp;
		this.groupIndex = groupIndex;
		this.childIndex = childIndex;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, MerchantListActivity.class);
		// The group and child are looked up in resp when the click happens, using the indices
		// captured at construction, so resp must still contain that group and child at that point.
		intent.putExtra("id", resp.list.get(groupIndex).cate_list.get(childIndex).group_id);
		intent.putExtra("title", resp.list.get(groupIndex).cate_list.get(childIndex).title);
		intent.putExtra("industryId", resp.list.get(groupIndex).cate_list.get(childIndex).industry_id);
		activity.startActivity(intent);
	}
}
