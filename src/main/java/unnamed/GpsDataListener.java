package unnamed;

import com.baidu.location.BDLocation;

import dy.activity.MyApplication;
import dy.util.SharedPreferenceUtil;
import dy.x.service.UpdateGpsService;

/**
 * Keeps the latest location fix of the background location service on the application and in the
 * preferences; GpsTimerTask reports it every two minutes.
 */
public final class GpsDataListener implements MyApplication.OnGetGpsData {
   final UpdateGpsService service;

   public GpsDataListener(UpdateGpsService service) {
      this.service = service;
   }

   public final void onGetData(BDLocation bdLocation) {
      // 4.9E-324 is the value the location SDK reports when no fix is available
      if(bdLocation != null && bdLocation.getLatitude() != 4.9E-324d && bdLocation.getLongitude() != 4.9E-324d) {
         UpdateGpsService.getApp(this.service).curLat = bdLocation.getLatitude();
         UpdateGpsService.getApp(this.service).curLng = bdLocation.getLongitude();
         if(UpdateGpsService.getApp(this.service).curLat > 0.0d && UpdateGpsService.getApp(this.service).curLng > 0.0d) {
            SharedPreferenceUtil.putInfoString(this.service, "curLat", UpdateGpsService.getApp(this.service).curLat + "");
            SharedPreferenceUtil.putInfoString(this.service, "curLng", UpdateGpsService.getApp(this.service).curLng + "");
            if(bdLocation.getAddrStr() != null) {
               SharedPreferenceUtil.putInfoString(this.service, "address", bdLocation.getAddrStr() + "");
            }
         }
      }
   }
}
