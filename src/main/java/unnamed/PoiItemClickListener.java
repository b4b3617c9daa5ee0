/*
 * Click handler for one place row in the location list. It passes the chosen PoiInfo's address,
 * name, longitude and latitude to ChangeWishLocateActivity.selectLocation.
 */
package unnamed;

import android.view.View;

import com.baidu.mapapi.search.core.PoiInfo;

import dy.dz.ChangeWishLocateActivity;

final class PoiItemClickListener implements View.OnClickListener {
    final PoiInfo poiInfo;
    final PoiResultAdapter adapter;

    PoiItemClickListener(PoiResultAdapter adapter, PoiInfo poiInfo) {
        this.adapter = adapter;
        this.poiInfo = poiInfo;
    }

    @Override
    public final void onClick(View v) {
        // The coordinates are passed as strings, so a longitude of 116.4 is sent as "116.4".
        ChangeWishLocateActivity.selectLocation(adapter.activity, poiInfo.address, poiInfo.name, poiInfo.location.longitude + "", poiInfo.location.latitude + "");
    }
}
