/*
 * Click handler for one area row. Index 0 passes the activity's current area id to setAreaName,
 * and any other index passes the row's title. Both cases then pass the row's area_id to
 * setCityName and finish with resetFiltersStatic, so the reset runs after both values are written.
 */
package unnamed;

import android.view.View;

import dy.job.AreaListItem;
import dy.job.MerchantListActivity;

final class AreaClickListener implements View.OnClickListener {
    final int position;
    final AreaListItem item;
    final AreaAdapter adapter;

    AreaClickListener(AreaAdapter areaAdapter, int i, AreaListItem item) {
        this.adapter = areaAdapter;
        this.position = i;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (position == 0) {
            MerchantListActivity.setAreaName(adapter.activity, MerchantListActivity.getAreaId(adapter.activity));
        } else {
            MerchantListActivity.setAreaName(adapter.activity, item.title);
        }
        MerchantListActivity.setCityName(adapter.activity, item.area_id);
        MerchantListActivity.resetFiltersStatic(adapter.activity);
    }
}
