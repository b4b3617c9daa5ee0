/*
 * Receives both forward and reverse geocode results for the job map screen. A successful forward
 * result moves the map to the found spot, shows the address and reloads nearby jobs. A successful
 * reverse result only shows the address and reloads jobs, because that lookup starts from a map
 * position. Null or error results are logged and dropped.
 */
package unnamed;

import android.util.Log;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import dy.job.FindJobByMapActivity;

public final class GeoCodeResultListener implements OnGetGeoCoderResultListener {

    final FindJobByMapActivity activity;

    public GeoCodeResultListener(FindJobByMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // A null result or any error other than NO_ERROR leaves the map, the address text and the
        // job list unchanged.
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Log.i("aab", "geoCodeResult.getAddress() = null");
            return;
        } else {
            Log.i("aab", "geoCodeResult.getAddress() = " + geoCodeResult.getAddress());
            // The map is animated to the result's location before the address is shown and jobs
            // are requested.
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(geoCodeResult.getLocation());
            FindJobByMapActivity.getBaiduMap(activity).animateMapStatus(mapStatusUpdate);
            FindJobByMapActivity.getAddressView(activity).setText(geoCodeResult.getAddress());
            FindJobByMapActivity.requestJobList(activity);
        }
    }

    @Override
    public final void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Log.i("aab", "reverseGeoCodeResult.getAddress() = null");
            return;
        } else {
            Log.i("aab", "reverseGeoCodeResult.getAddress() = " + reverseGeoCodeResult.getAddress());
            // The map is not moved here; only the address text changes before jobs are requested.
            FindJobByMapActivity.getAddressView(activity).setText(reverseGeoCodeResult.getAddress());
            FindJobByMapActivity.requestJobList(activity);
        }
    }
}
