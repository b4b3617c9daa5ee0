/*
 * Click handler for one row of the industry filter list. It copies the row's industry id and title
 * onto the recruit relevance store screen, then calls its resetFilters.
 */
package unnamed;

import android.view.View;

import dy.bean.DzIndustryItem;
import dy.dz.RecruitRelevanceStoreActivity;

final class IndustryItemClickListener2
    implements View.OnClickListener
{

    IndustryItemClickListener2(IndustryListAdapter adapter, DzIndustryItem item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    public final void onClick(View view)
    {
        // The id and name are stored first, so resetFilters runs with the chosen industry in
        // place.
        RecruitRelevanceStoreActivity.setIndustryId(adapter.activity, item.industry_id);
        RecruitRelevanceStoreActivity.setIndustryName(adapter.activity, item.title);
        RecruitRelevanceStoreActivity.resetFilters(adapter.activity);
    }

    final IndustryListAdapter adapter;
    final DzIndustryItem item;
}
