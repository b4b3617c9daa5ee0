/*
 * On each drawn map frame, records the map's center target as the activity's current point and
 * starts a reverse geocode of that point through the activity's geocoder.
 * WishLocateSearchTextWatcher geocodes this stored point again when the search box is cleared.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

import dy.dz.WishLocateActivity;

import javax.microedition.khronos.opengles.GL10;

public final class WishLocateMapFrameListener
    implements BaiduMap.OnMapDrawFrameCallback
{
    final WishLocateActivity activity;

    public WishLocateMapFrameListener(WishLocateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onMapDrawFrame(GL10 gl, MapStatus status)
    {
        // This runs on every drawn frame, so a geocode request is issued per frame.
        WishLocateActivity.setCurrentPoint(activity, status.target);
        ReverseGeoCodeOption option = new ReverseGeoCodeOption();
        option.location(WishLocateActivity.getCurrentPoint(activity));
        WishLocateActivity.getGeoCoder(activity).reverseGeoCode(option);
    }
}
