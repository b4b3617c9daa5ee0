/*
 * Receives a location fix from the application's GPS callback and, when the fix is usable, stores
 * it, refreshes the people pages and reports it to the server. An unusable fix (null, or either
 * coordinate equal to Double.MIN_VALUE) shows the location dialog instead. Coordinates are written
 * to the shared application object and to shared preferences, and the location client is stopped
 * once a positive fix has been kept.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;

import dy.activity.MyApplication;
import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.RemarkablePeopleActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class RemarkablePeopleLocationListener implements MyApplication.OnGetGpsData {
    final RemarkablePeopleActivity activity;

    public RemarkablePeopleLocationListener(RemarkablePeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetData(BDLocation location) {
        // Double.MIN_VALUE is treated here as the no-fix marker; either coordinate matching it
        // counts as no fix.
        if ((location == null) || (location.getLatitude() == Double.MIN_VALUE) || (location.getLongitude() == Double.MIN_VALUE)) {
            Log.i("aab", "app.curLat = null");
            Log.i("aab", "app.curLng = null");
            RemarkablePeopleActivity.showLocationDialog(this.activity);
            return;
        }
        RemarkablePeopleActivity.getApp(this.activity).curLat = location.getLatitude();
        RemarkablePeopleActivity.getApp(this.activity).curLng = location.getLongitude();
        // Only strictly positive latitude and longitude go further. A fix such as latitude -33.9
        // is kept on the app object, but nothing below runs: it is not saved, pushed or shown.
        if (!((RemarkablePeopleActivity.getApp(this.activity).curLat > 0.0D) && (RemarkablePeopleActivity.getApp(this.activity).curLng > 0.0D)))
            return;
        // The client is stopped only when it exists and is running.
        if ((RemarkablePeopleActivity.getLocationClient(this.activity) != null) && (RemarkablePeopleActivity.getLocationClient(this.activity).isStarted()))
            RemarkablePeopleActivity.getLocationClient(this.activity).stop();
        SharedPreferenceUtil.putInfoString(this.activity, "curLat", RemarkablePeopleActivity.getApp(this.activity).curLat + "");
        SharedPreferenceUtil.putInfoString(this.activity, "curLng", RemarkablePeopleActivity.getApp(this.activity).curLng + "");
        Log.i("aab", "app.curLat = " + RemarkablePeopleActivity.getApp(this.activity).curLat);
        Log.i("aab", "app.curLng = " + RemarkablePeopleActivity.getApp(this.activity).curLng);
        // Each people view adds its info now that coordinates exist, and only then is the pager
        // adapter told its data changed.
        for (int i = 0; i < RemarkablePeopleActivity.getPeopleViews(this.activity).size(); i++)
            RemarkablePeopleActivity.getPeopleViews(this.activity).get(i).addInfo();
        RemarkablePeopleActivity.getPagerAdapter(this.activity).notifyDataSetChanged();
        String registrationId = JPushInterface.getRegistrationID(this.activity);
        // Parameters for the push-info update: the push registration id, the platform, the
        // coordinates as strings and the uid read from the dz_uid preference. LinkedHashMap keeps
        // this insertion order.
        LinkedHashMap params = new LinkedHashMap();
        params.put("push_id", registrationId);
        params.put("platform", "android");
        params.put("lat", RemarkablePeopleActivity.getApp(this.activity).curLat + "");
        params.put("lng", RemarkablePeopleActivity.getApp(this.activity).curLng + "");
        params.put("uid", SharedPreferenceUtil.getInfoString(this.activity, "dz_uid"));
        // Posted without a progress dialog; the reply goes to a plain new Handler, so nothing in
        // this class acts on it.
        CommonController.getInstance().postNoProgressDialog("https://api.recruit.example/FastRecruit/updatePushInfo", params, this.activity, new Handler(), BaseBean.class);
        // The address is saved only when the fix carries one, and only on the positive-coordinate
        // path.
        if (location.getAddrStr() != null)
            SharedPreferenceUtil.putInfoString(this.activity, "address", location.getAddrStr() + "");
    }
}
