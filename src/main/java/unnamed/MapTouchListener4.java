/*
 * Sets the activity's firstFix flag to true on every touch of the map; the marker click listener
 * sets it back to false after panning to a merchant.
 */
package unnamed;

import android.view.MotionEvent;

import com.baidu.mapapi.map.BaiduMap;

import dy.job.NearbyMerchantMapActivity;

public final class MapTouchListener4
        implements BaiduMap.OnMapTouchListener
{
    final NearbyMerchantMapActivity activity;

    public MapTouchListener4(NearbyMerchantMapActivity activity)
    {
        this.activity = activity;
    }

    public final void onTouch(MotionEvent event)
    {
        NearbyMerchantMapActivity.setFirstFix(this.activity, true);
    }
}
