/*
 * Keeps the map screen's current position in step with the map centre. On every drawn frame it
 * stores mapStatus.target as the current LatLng and as latitude and longitude strings.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap.OnMapDrawFrameCallback;
import com.baidu.mapapi.map.MapStatus;

import dy.job.FindJobByMapActivity;

import javax.microedition.khronos.opengles.GL10;

public final class MapDrawFrameListener2 implements OnMapDrawFrameCallback {

    final FindJobByMapActivity activity;

    public MapDrawFrameListener2(FindJobByMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMapDrawFrame(GL10 gl10, MapStatus mapStatus) {
        FindJobByMapActivity.setCurrentLatLng(activity, mapStatus.target);
        // Concatenating with "" turns the double into its decimal text, so 39.9 is stored as
        // "39.9".
        FindJobByMapActivity.setLatitude(activity, "" + FindJobByMapActivity.getCurrentLatLng(activity).latitude);
        FindJobByMapActivity.setLongitude(activity, "" + FindJobByMapActivity.getCurrentLatLng(activity).longitude);
    }

}
