/*
 * Handles a click on a district row. It always passes district_id and title to the activity first,
 * then branches on the row index.
 */
package unnamed;

import android.view.View;

import dy.job.CityDistrictListItem;
import dy.job.MerchantListActivity;

final class CityDistrictClickListener2 implements View.OnClickListener {
    final CityDistrictListItem item;
    final int position;
    final CityDistrictAdapter2 adapter;

    CityDistrictClickListener2(CityDistrictAdapter2 cityDistrictAdapter, CityDistrictListItem item, int i) {
        this.adapter = cityDistrictAdapter;
        this.item = item;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        MerchantListActivity.setDistrictId(adapter.activity, item.district_id);
        MerchantListActivity.setPositionId(adapter.activity, item.title);

        // Row 0 sets the city name to "0", uses its own title as the area name and resets the
        // filters at once. Any other row highlights itself in the adapter from getAreaListAdapter
        // and then loads its area sub-list, with no reset yet.
        if (position == 0) {
            MerchantListActivity.setCityName(adapter.activity, "0");
            MerchantListActivity.setAreaName(adapter.activity, item.title);
            MerchantListActivity.resetFiltersStatic(adapter.activity);
        } else {
            MerchantListActivity.getAreaListAdapter(adapter.activity).selectedPosition = position;
            MerchantListActivity.getAreaListAdapter(adapter.activity).notifyDataSetChanged();

            // position indexes the cached getCityDistrictResp list directly, so the adapter's rows
            // must be in the same order as that response list.
            MerchantListActivity.setAreaItems(adapter.activity, MerchantListActivity.getCityDistrictResp(adapter.activity).list.get(position).areaList);
            // The activity is passed both as the owner and as the Context.
            MerchantListActivity.setPositionListAdapterHolder(adapter.activity, new AreaAdapter(adapter.activity, adapter.activity, MerchantListActivity.getAreaItems(adapter.activity)));
            MerchantListActivity.getSortListView(adapter.activity).setAdapter(MerchantListActivity.getPositionListAdapterHolder(adapter.activity));
        }
    }
}
