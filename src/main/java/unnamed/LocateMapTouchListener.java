/*
 * Starts a nearby place search when a finger lifts off the map. It uses the centre stored by the
 * draw-frame callback, so each pan ends with results around the new centre. Press and move events
 * do nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.MotionEvent;

import com.baidu.mapapi.map.BaiduMap;

import dy.dz.CreatMerchantByLocateActivity;

public final class LocateMapTouchListener implements BaiduMap.OnMapTouchListener {
    final CreatMerchantByLocateActivity activity;

    public LocateMapTouchListener(CreatMerchantByLocateActivity creatMerchantByLocateActivity) {
        this.activity = creatMerchantByLocateActivity;
    }

    @Override
    public final void onTouch(MotionEvent motionEvent) {
        // Action values follow MotionEvent: 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE.
        // Other actions, such as cancel, fall to default and are ignored.
        switch (motionEvent.getAction()) {
            case 0:
                return;
            case 1:
                CreatMerchantByLocateActivity.getNearbySearchOption(this.activity).location(CreatMerchantByLocateActivity.getCurrentPoint(this.activity));
                if (!TextUtils.isEmpty(CreatMerchantByLocateActivity.getKeyword(this.activity))) {
                    CreatMerchantByLocateActivity.getNearbySearchOption(this.activity).keyword(CreatMerchantByLocateActivity.getKeyword(this.activity));
                } else {
                    CreatMerchantByLocateActivity.getNearbySearchOption(this.activity).keyword(CreatMerchantByLocateActivity.getIndustryTitle(this.activity));
                }
                // Unlike the keyword watcher, this path neither clears the list nor resets the
                // page index, so whatever page number is current is reused.
                CreatMerchantByLocateActivity.getNearbySearchOption(this.activity).pageNum(CreatMerchantByLocateActivity.getPageIndex(this.activity));
                CreatMerchantByLocateActivity.getNearbySearchOption(this.activity).radius(5000);
                CreatMerchantByLocateActivity.getNearbySearchOption(this.activity).pageCapacity(20);
                CreatMerchantByLocateActivity.getPoiSearch(this.activity).searchNearby(CreatMerchantByLocateActivity.getNearbySearchOption(this.activity));
                // Marked pending after the search call here, while the keyword watcher marks it
                // before.
                CreatMerchantByLocateActivity.markSearchPending(this.activity);
                break;
            case 2:
                return;
            default:
                break;
        }
    }
}
