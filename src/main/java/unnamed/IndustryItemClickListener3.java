/*
 * Row click for the industry filter list: stores the clicked item's industry id and title on
 * RelevanceStoreActivity, then calls resetFilters so the new industry is applied.
 */
package unnamed;

import android.view.View;

import dy.bean.DzIndustryItem;
import dy.dz.RelevanceStoreActivity;

final class IndustryItemClickListener3 implements View.OnClickListener {
    final IndustryListAdapter2 aDapter;
    final DzIndustryItem dzIndustryItem4;

    IndustryItemClickListener3(IndustryListAdapter2 adapter, DzIndustryItem dzIndustryItem) {
        this.aDapter = adapter;
        this.dzIndustryItem4 = dzIndustryItem;
    }

    @Override
    public final void onClick(View view) {
        RelevanceStoreActivity.setIndustryId(this.aDapter.activity, this.dzIndustryItem4.industry_id);
        RelevanceStoreActivity.setIndustryName(this.aDapter.activity, this.dzIndustryItem4.title);
        RelevanceStoreActivity.resetFilters(this.aDapter.activity);
    }
}
