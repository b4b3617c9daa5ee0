/*
 * Tracks the map centre on the location screen. Each drawn map frame stores the status target as
 * the current point and starts a reverse geocode of it.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

import dy.dz.ChangeWishLocateActivity;

import javax.microedition.khronos.opengles.GL10;

public final class WishLocateDrawFrameListener implements BaiduMap.OnMapDrawFrameCallback {
    final ChangeWishLocateActivity activity;

    public WishLocateDrawFrameListener(ChangeWishLocateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMapDrawFrame(GL10 gl, MapStatus drawingMapStatus) {
        // This runs for every frame drawn, so panning the map sends a stream of geocode requests.
        // Their results arrive later through the geocoder's result callback.
        ChangeWishLocateActivity.setCurrentPoint(this.activity, drawingMapStatus.target);
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(ChangeWishLocateActivity.getCurrentPoint(this.activity));
        ChangeWishLocateActivity.getGeoCoder(this.activity).reverseGeoCode(reverseGeoCodeOption);
    }
}
