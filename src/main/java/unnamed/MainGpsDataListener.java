/*
 * Handles a location fix for the main screen and stores the coordinates on the application object.
 * When both coordinates are positive, it saves them and the address to shared preferences, posts
 * them with the push registration id, and stops location updates. A null fix, or one with
 * Double.MIN_VALUE in either coordinate, returns early, so earlier saved values stay. The request
 * runs without a progress dialog, and its reply goes to a new empty Handler, so nothing here reads
 * the response.
 */
package unnamed;

import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;

import dy.activity.MyApplication;
import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzMainActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MainGpsDataListener implements MyApplication.OnGetGpsData {
    final DzMainActivity activity;

    public MainGpsDataListener(DzMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetData(BDLocation location) {
        if (location == null || location.getLatitude() == Double.MIN_VALUE
                || location.getLongitude() == Double.MIN_VALUE) {
            return;
        }
        // Set even when the positive check below fails, so curLat and curLng can hold values that
        // were never written to preferences.
        DzMainActivity.getApp(activity).curLat = location.getLatitude();
        DzMainActivity.getApp(activity).curLng = location.getLongitude();

        if (DzMainActivity.getApp(activity).curLat > 0
                && DzMainActivity.getApp(activity).curLng > 0) {
            // Saved as strings by concatenation; e.g. 31.2 becomes "31.2".
            SharedPreferenceUtil.putInfoString(activity, "curLat",
                    "" + DzMainActivity.getApp(activity).curLat);
            SharedPreferenceUtil.putInfoString(activity, "curLng",
                    "" + DzMainActivity.getApp(activity).curLng);
            if (location.getAddrStr() != null) {
                SharedPreferenceUtil.putInfoString(activity, "address",
                        "" + location.getAddrStr());
            }
            String rid = JPushInterface.getRegistrationID(activity);
            LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
            params.put("push_id", rid);
            params.put("platform", "android");
            params.put("lat", "" + DzMainActivity.getApp(activity).curLat);
            params.put("lng", "" + DzMainActivity.getApp(activity).curLng);
            params.put("uid", SharedPreferenceUtil.getInfoString(activity, "dz_uid"));
            CommonController.getInstance().postNoProgressDialog(
                    "https://api.recruit.example/FastRecruit/updatePushInfo", params, activity, new Handler(),
                    BaseBean.class);
            // Updates are stopped only after a positive fix has been sent, so other fixes leave
            // the client running.
            if (activity.mLocationClient != null
                    && activity.mLocationClient.isStarted()) {
                activity.mLocationClient.stop();
            }
        }
    }
}
