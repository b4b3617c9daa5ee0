/*
 * Tracks the map's centre as the user pans. On every drawn frame, the map status target is stored
 * as the current point, which the touch search and the keyword watcher read as the search
 * location.
 */
package unnamed;

import android.util.Log;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;

import dy.dz.CreatMerchantByLocateActivity;

import javax.microedition.khronos.opengles.GL10;

public final class LocateMapDrawFrameListener implements BaiduMap.OnMapDrawFrameCallback {
    final CreatMerchantByLocateActivity activity;

    public LocateMapDrawFrameListener(CreatMerchantByLocateActivity creatMerchantByLocateActivity) {
        this.activity = creatMerchantByLocateActivity;
    }

    @Override
    public final void onMapDrawFrame(GL10 gl10, MapStatus mapStatus) {
        Log.i("aab", "draw");
        CreatMerchantByLocateActivity.setCurrentPoint(this.activity, mapStatus.target);
    }
}
