/*
 * The map calls this on each drawn frame. It stores the map status target as the activity's
 * current point, which the touch listener and text watcher later use as the centre of nearby
 * searches.
 */
package unnamed;

import android.util.Log;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;

import dy.dz.SelectLocateActivity;

import javax.microedition.khronos.opengles.GL10;

public final class MapDrawFrameListener implements BaiduMap.OnMapDrawFrameCallback {
  final SelectLocateActivity activity;

  public MapDrawFrameListener(SelectLocateActivity activity) {
    this.activity = activity;
  }

  public final void onMapDrawFrame(GL10 gl, MapStatus mapStatus) {
    
    Log.i("aab", "draw");
    SelectLocateActivity.setCurrentPoint(activity, mapStatus.target);
  }
}
