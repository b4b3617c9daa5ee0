/*
 * Receives reverse-geocode results for the map point and replaces the location list with the
 * places near it, creating the adapter the first time. Forward geocode results are ignored.
 */
package unnamed;

import android.util.Log;

import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import dy.dz.ChangeWishLocateActivity;

public final class WishLocateGeoCodeListener implements OnGetGeoCoderResultListener {
    final ChangeWishLocateActivity activity;

    public WishLocateGeoCodeListener(ChangeWishLocateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetGeoCodeResult(GeoCodeResult result) {
    }

    @Override
    public final void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        String test = "aab";
        Log.i(test, "坐标搜索");
        // The shared list is cleared before the null and size check, so a result with no places
        // leaves the list empty.
        ChangeWishLocateActivity.getPoiList(this.activity).clear();
        if (!(result.getPoiList() == null || result.getPoiList().size() <= 0)) {
            ChangeWishLocateActivity.getPoiList(this.activity).addAll(result.getPoiList());
        }
        // The first result builds the adapter over the same shared list and attaches it; later
        // results only notify it. No placeholder entry is appended here, so this path never starts
        // paging.
        if (ChangeWishLocateActivity.getPoiAdapter(this.activity) == null) {
            ChangeWishLocateActivity.setPoiAdapter(this.activity, new PoiResultAdapter(this.activity, this.activity, ChangeWishLocateActivity.getPoiList(this.activity)));
            ChangeWishLocateActivity.getListView(this.activity).setAdapter(ChangeWishLocateActivity.getPoiAdapter(this.activity));
            return;
        }
        ChangeWishLocateActivity.getPoiAdapter(this.activity).notifyDataSetChanged();
    }
}
