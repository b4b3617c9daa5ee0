/*
 * Starts a reverse geocode of the map centre each time a touch on the map ends.
 */
package unnamed;

import android.view.MotionEvent;

import com.baidu.mapapi.map.BaiduMap.OnMapTouchListener;

import dy.job.FindJobByMapActivity;

public final class MapTouchListener2 implements OnMapTouchListener {

    final FindJobByMapActivity activity;

    public MapTouchListener2(FindJobByMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTouch(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // Press and move do nothing, so dragging sends no lookups until the finger lifts.
            case MotionEvent.ACTION_DOWN: {
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                break;
            }
            case MotionEvent.ACTION_UP: {
                // The activity's shared reverse geocode option gets the current LatLng, which
                // MapDrawFrameListener2 updates on each frame, before the request is sent.
                FindJobByMapActivity.getReverseGeoCodeOption(activity).location(FindJobByMapActivity.getCurrentLatLng(activity));
                FindJobByMapActivity.getGeoCoder(activity).reverseGeoCode(FindJobByMapActivity.getReverseGeoCodeOption(activity));
                break;
            }
        }
    }
}
