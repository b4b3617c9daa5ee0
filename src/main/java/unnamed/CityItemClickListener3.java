/*
 * Row click for the city filter list: copies the clicked item's city id and title onto
 * RelevanceStoreActivity, then calls resetFilters to apply them.
 */
package unnamed;

import android.view.View;

import dy.bean.merchantlist.MerchantListItem;
import dy.dz.RelevanceStoreActivity;

final class CityItemClickListener3 implements View.OnClickListener {
    final CityListAdapter2 cityListAdapter;
    final MerchantListItem merchantListItem4;

    CityItemClickListener3(CityListAdapter2 cityListAdapter, MerchantListItem merchantListItem) {
        this.cityListAdapter = cityListAdapter;
        this.merchantListItem4 = merchantListItem;
    }

    @Override
    public final void onClick(View view) {
        RelevanceStoreActivity.setCityId(this.cityListAdapter.activity, this.merchantListItem4.city_id);
        // For the first row this stores the item's title, even though the adapter shows a fixed
        // label in that row.
        RelevanceStoreActivity.setCityName(this.cityListAdapter.activity, this.merchantListItem4.title);
        RelevanceStoreActivity.resetFilters(this.cityListAdapter.activity);
    }
}
