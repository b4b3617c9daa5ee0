/*
 * Click handler for one row of the city filter list. It copies the row's city id and title onto
 * the recruit relevance store screen, then calls its resetFilters.
 */
package unnamed;

import android.view.View;

import dy.bean.AllCityItem;
import dy.dz.RecruitRelevanceStoreActivity;

final class CityItemClickListener2
    implements View.OnClickListener
{

    CityItemClickListener2(CityListAdapter adapter, AllCityItem item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    public final void onClick(View view)
    {
        // The id and name are set before resetFilters, so that call runs with the chosen city
        // already in place.
        RecruitRelevanceStoreActivity.setCityId(adapter.activity, item.city_id);
        RecruitRelevanceStoreActivity.setCityName(adapter.activity, item.title);
        RecruitRelevanceStoreActivity.resetFilters(adapter.activity);
    }

    final CityListAdapter adapter;
    final AllCityItem item;
}
