package unnamed;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;
import dy.x.service.UpdateGpsService;

import java.util.LinkedHashMap;
import java.util.TimerTask;

/**
 * Every two minutes, reports the last location fix with the push id, the same way the main screens
 * report their first fix. Nothing is sent before a positive fix has arrived.
 */
public final class GpsTimerTask extends TimerTask {
   final UpdateGpsService service;

   public GpsTimerTask(UpdateGpsService service) {
      this.service = service;
   }

   @Override
   public final void run() {
      if(UpdateGpsService.getApp(this.service).curLat <= 0.0d || UpdateGpsService.getApp(this.service).curLng <= 0.0d) {
         return;
      }
      LinkedHashMap<String, String> param = new LinkedHashMap<String, String>();
      param.put("push_id", JPushInterface.getRegistrationID(this.service));
      param.put("platform", "android");
      param.put("lat", UpdateGpsService.getApp(this.service).curLat + "");
      param.put("lng", UpdateGpsService.getApp(this.service).curLng + "");
      if(SharedPreferenceUtil.getInfoBoolean(this.service, "is_dz", false)) {
         param.put("uid", SharedPreferenceUtil.getInfoString(this.service, "dz_uid"));
      } else {
         param.put("uid", SharedPreferenceUtil.getInfoString(this.service, "uid"));
      }
      // The timer thread has no looper, so the reply handler is bound to the main one; the reply
      // itself is not read.
      CommonController.getInstance().postNoProgressDialog("http://api.service.example/FastRecruit/updatePushInfo", param, this.service, new Handler(Looper.getMainLooper()), BaseBean.class);
   }
}
