/*
 * Receives a location fix for the position details screen. A missing or unusable fix still loads
 * recommended people but also shows the location dialog. A valid fix is stored on the application
 * object and in shared preferences, the location client is stopped, recommendations load, and the
 * push registration is posted with the new coordinates. The address string is saved last when the
 * fix has one.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;

import dy.activity.MyApplication.OnGetGpsData;
import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.PositionDetailsActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class PositionGpsCallback implements OnGetGpsData {
    final PositionDetailsActivity activity;

    public PositionGpsCallback(PositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetData(BDLocation result) {
        // Double.MIN_VALUE coordinates mean there is no usable position
        if (result == null || result.getLatitude() == Double.MIN_VALUE || result.getLongitude() == Double.MIN_VALUE) {
            // Recommendations still load without a position, before the dialog asks the user for
            // one.
            PositionDetailsActivity.loadRecommendPeople(this.activity);
            Log.i("aab", "app.curLat = null");
            Log.i("aab", "app.curLng = null");
            PositionDetailsActivity.showLocationDialog(this.activity);
            return;
        }
        // The coordinates go on the app object first because every later step, both the saved
        // strings and the request map, reads them back from there.
        PositionDetailsActivity.getApp(this.activity).curLat = result.getLatitude();
        PositionDetailsActivity.getApp(this.activity).curLng = result.getLongitude();
        // The client is stopped only when it exists and is running, so the first valid fix ends
        // the updates.
        if (!(PositionDetailsActivity.getLocationClient(this.activity) == null || !PositionDetailsActivity.getLocationClient(this.activity).isStarted())) {
            PositionDetailsActivity.getLocationClient(this.activity).stop();
        }
        // Values are stored as decimal strings through concatenation, so 31.2 becomes "31.2".
        SharedPreferenceUtil.putInfoString(this.activity, "curLat", PositionDetailsActivity.getApp(this.activity).curLat + "");
        SharedPreferenceUtil.putInfoString(this.activity, "curLng", PositionDetailsActivity.getApp(this.activity).curLng + "");
        Log.i("aab", "app.curLat = " + PositionDetailsActivity.getApp(this.activity).curLat);
        Log.i("aab", "app.curLng = " + PositionDetailsActivity.getApp(this.activity).curLng);
        PositionDetailsActivity.loadRecommendPeople(this.activity);
        String registrationID = JPushInterface.getRegistrationID(this.activity);
        // The push registration id, platform, coordinates and saved "dz_uid" form the request;
        // LinkedHashMap keeps the keys in insertion order.
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("push_id", registrationID);
        requestMap.put("platform", "android");
        requestMap.put("lat", PositionDetailsActivity.getApp(this.activity).curLat + "");
        requestMap.put("lng", PositionDetailsActivity.getApp(this.activity).curLng + "");
        requestMap.put("uid", SharedPreferenceUtil.getInfoString(this.activity, "dz_uid"));
        // The reply goes to a new Handler that overrides nothing, so this screen does not act on
        // the result.
        CommonController.getInstance().postNoProgressDialog("http://api.recruitapp.example/FastRecruit/updatePushInfo", requestMap, this.activity, new Handler(), BaseBean.class);
        // Only a non-null address is saved, so an earlier "address" value stays when a fix carries
        // none.
        if (result.getAddrStr() != null) {
            SharedPreferenceUtil.putInfoString(this.activity, "address", result.getAddrStr() + "");
        }
    }
}
