/*
 * Click handler for a category cell that also serves as an expand control. The only state it uses
 * is whether the text view is empty: an empty cell reveals all of the group's cells and then
 * receives text, so later clicks on it open MerchantListActivity for the child at childIndex.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dy.bean.MoreMerchantListResp;
import dy.job.MerchantListActivity;
import dy.job.MoreMerchantActivity;

/**
 * 文字为空时展开该组的全部分类并更新文字，否则跳转到商户列表
 */
public final class MoreMerchantExpandClickListener implements View.OnClickListener {
	final MoreMerchantActivity activity;
	final MoreMerchantListResp resp;
	final int groupIndex;
	final int childIndex;
	final TextView textView;

	public MoreMerchantExpandClickListener(MoreMerchantActivity activity, TextView textView, MoreMerchantListResp resp, int groupIndex, int childIndex) {
		this.activity = activity;
		this.textView = textView;
		this.resp = resp;
		this.groupIndex = groupIndex;
		this.childIndex = childIndex;
	}

	@Override
	public final void onClick(View v) {
		if (TextUtils.isEmpty(textView.getText())) {

			// Each cell in the container is tagged "group-child"; for group 2 this loop shows
			// "2-0", "2-1" and so on, so every index in cate_list needs a view with that tag.
			for (int i = 0; i < resp.list.get(groupIndex).cate_list.size(); i++) {
				MoreMerchantActivity.getContainer(activity).findViewWithTag(groupIndex + "-" + i).setVisibility(View.VISIBLE);
			}

			// This takes the title of the child at index 8, so the group must have at least nine
			// categories.
			textView.setText(resp.list.get(groupIndex).cate_list.get(8).title);
			textView.setBackgroundResource(R.color.rounded_light_background);

		} else {
			Intent intent = new Intent(activity, MerchantListActivity.class);
			intent.putExtra("id", resp.list.get(groupIndex).cate_list.get(childIndex).group_id);
			intent.putExtra("title", resp.list.get(groupIndex).cate_list.get(childIndex).title);
			intent.putExtra("industryId", resp.list.get(groupIndex).cate_list.get(childIndex).industry_id);
			activity.startActivity(intent);

		}
	}
}
