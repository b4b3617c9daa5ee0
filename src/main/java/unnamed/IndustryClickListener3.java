/*
 * Fills the second column of the industry picker when a row in the first column is clicked.
 */
package unnamed;

import android.view.View;

import dy.bean.MerchantPositionListItem;
import dy.job.MerchantListActivity;

final class IndustryClickListener3 implements View.OnClickListener {
    final MerchantPositionListItem item;
    final int position;
    final IndustryAdapter2 adapter;

    IndustryClickListener3(IndustryAdapter2 industryAdapter, MerchantPositionListItem item, int i) {
        this.adapter = industryAdapter;
        this.item = item;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The steps run in this order. Store the category name, move the highlight in the adapter
        // from getAreaListAdapterHolder and redraw it, then take the sub-list of entry position in
        // getPositionListResp, wrap it in a new CategoryAdapter2 and set that on the sub-position
        // list view. The index lookup assumes that rows and response entries share one order, and
        // no filter reset happens until a category is clicked.
        MerchantListActivity.setCategoryName(adapter.activity, item.industry_title);
        MerchantListActivity.getAreaListAdapterHolder(adapter.activity).selectedPosition = position;
        MerchantListActivity.getAreaListAdapterHolder(adapter.activity).notifyDataSetChanged();
        MerchantListActivity.setSubPositionItems(adapter.activity, MerchantListActivity.getPositionListResp(adapter.activity).list.get(position).list);
        MerchantListActivity.setCategoryListAdapterHolder(adapter.activity, new CategoryAdapter2(adapter.activity, adapter.activity, MerchantListActivity.getSubPositionItems(adapter.activity)));
        MerchantListActivity.getSubPositionListView(adapter.activity).setAdapter(MerchantListActivity.getCategoryListAdapterHolder(adapter.activity));
    }
}
