/*
 * Receives location fixes from the application's GPS callback. For a usable fix it stores the
 * coordinates on the application object and in shared preferences. It then posts the push
 * registration id, the platform, the coordinates and the stored user id to the server without a
 * progress dialog. Once a fix with positive coordinates has been handled, the location client is
 * stopped if running, so updates end after that first reported fix.
 */
package unnamed;

import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;

import dy.activity.MyApplication;
import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.MainActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class LocationUpdateListener implements MyApplication.OnGetGpsData {
   final MainActivity activity;

   public LocationUpdateListener(MainActivity activity) {
      this.activity = activity;
   }

   public final void onGetData(BDLocation bdLocation) {
      // 4.9E-324 is the value the location SDK reports when no fix is available
      if(bdLocation != null && bdLocation.getLatitude() != 4.9E-324d && bdLocation.getLongitude() != 4.9E-324d) {
         MainActivity.getApp(this.activity).curLat = bdLocation.getLatitude();
         MainActivity.getApp(this.activity).curLng = bdLocation.getLongitude();
         // Only strictly positive latitude and longitude are persisted and sent. A fix with a zero
         // or negative coordinate still updates the application object, but it triggers no upload
         // and leaves the client running.
         if(MainActivity.getApp(this.activity).curLat > 0.0d && MainActivity.getApp(this.activity).curLng > 0.0d) {
            SharedPreferenceUtil.putInfoString(this.activity, "curLat", MainActivity.getApp(this.activity).curLat + "");
            SharedPreferenceUtil.putInfoString(this.activity, "curLng", MainActivity.getApp(this.activity).curLng + "");
            if(bdLocation.getAddrStr() != null) {
               SharedPreferenceUtil.putInfoString(this.activity, "address", bdLocation.getAddrStr() + "");
            }

            String registrationId = JPushInterface.getRegistrationID(this.activity);
            LinkedHashMap param = new LinkedHashMap();
            param.put("push_id", registrationId);
            param.put("platform", "android");
            param.put("lat", MainActivity.getApp(this.activity).curLat + "");
            param.put("lng", MainActivity.getApp(this.activity).curLng + "");
            param.put("uid", SharedPreferenceUtil.getInfoString(this.activity, "dz_uid"));
            // The reply is sent to a new Handler that has no message handling of its own, so this
            // class does not act on the response.
            CommonController.getInstance().postNoProgressDialog("http://api.service.example/FastRecruit/updatePushInfo", param, this.activity, new Handler(), BaseBean.class);
            if(this.activity.mLocationClient != null && this.activity.mLocationClient.isStarted()) {
               this.activity.mLocationClient.stop();
            }
         }
      }
   }
}
