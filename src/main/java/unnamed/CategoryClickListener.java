/*
 * Applies a category choice to the merchant list activity and then calls resetFiltersStatic.
 */
package unnamed;

import android.view.View;

import dy.bean.MerchantPositionListDetailItem;
import dy.job.MerchantListActivity;

final class CategoryClickListener implements View.OnClickListener {
    final MerchantPositionListDetailItem item;
    final CategoryAdapter2 adapter;

    CategoryClickListener(CategoryAdapter2 categoryAdapter, MerchantPositionListDetailItem item) {
        this.adapter = categoryAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The literal 全部 ("all") entry sets the group to "0" and uses the activity's current
        // category name as the position name instead of its own title. Other entries pass their
        // own group_id and title. industry_id is written in both branches, and resetFiltersStatic
        // comes last in both so it runs after every id is set.
        if ("全部".equals(item.category_title)) {
            MerchantListActivity.setGroupId(adapter.activity, "0");
            MerchantListActivity.setPositionName(adapter.activity, MerchantListActivity.getCategoryName(adapter.activity));
            MerchantListActivity.setIndustryId(adapter.activity, item.industry_id);
            MerchantListActivity.resetFiltersStatic(adapter.activity);
        } else {
            MerchantListActivity.setIndustryId(adapter.activity, item.industry_id);
            MerchantListActivity.setGroupId(adapter.activity, item.group_id);
            MerchantListActivity.setPositionName(adapter.activity, item.category_title);
            MerchantListActivity.resetFiltersStatic(adapter.activity);
        }
    }
}
