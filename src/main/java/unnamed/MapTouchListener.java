/*
 * When a touch on the map is lifted, runs a nearby POI search around the activity's current point
 * and then calls markReset. The search uses the keyword if it is set and the industry otherwise;
 * down and move events do nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.MotionEvent;

import com.baidu.mapapi.map.BaiduMap;

import dy.dz.SelectLocateActivity;

public final class MapTouchListener implements BaiduMap.OnMapTouchListener {
  final SelectLocateActivity activity;

  public MapTouchListener(SelectLocateActivity activity) {
    this.activity = activity;
  }

  public final void onTouch(MotionEvent motionEvent) {
    int i1 = motionEvent.getAction();
    switch (i1) {

    // Action 1 is MotionEvent.ACTION_UP, so the search runs once per gesture, after the finger
    // lifts, rather than on every move.
    case 1:
      SelectLocateActivity.getNearbySearchOption(activity).location(SelectLocateActivity.getCurrentPoint(activity));
    if (!TextUtils.isEmpty(SelectLocateActivity.getKeyword(activity)))
      SelectLocateActivity.getNearbySearchOption(activity).keyword(SelectLocateActivity.getKeyword(activity));
    else
      SelectLocateActivity.getNearbySearchOption(activity).keyword(SelectLocateActivity.getIndustry(activity));
    // The page number comes from the activity's page index, and the radius and page size are fixed
    // at 5000 and 20 results per page.
    SelectLocateActivity.getNearbySearchOption(activity).pageNum(SelectLocateActivity.getPageIndex(activity));
    SelectLocateActivity.getNearbySearchOption(activity).radius(5000);
    SelectLocateActivity.getNearbySearchOption(activity).pageCapacity(20);
    SelectLocateActivity.getPoiSearch(activity).searchNearby(SelectLocateActivity.getNearbySearchOption(activity));
    SelectLocateActivity.markReset(activity);

    case 0:
    case 2:
    }
  }
}
