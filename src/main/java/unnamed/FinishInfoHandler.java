/*
 * Handles the reply to the profile completion request. On success it resumes JPush, shows a
 * success toast, and saves the returned dz and dy identifiers plus a checkcode of 9 to shared
 * preferences. It then sets hasMerchant, calls Common.loginHX, clears every screen except
 * SplashActivity from ScreenManager and opens FinishDoneActivity. On failure it re-enables the
 * submit button and shows the server error.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import dy.activity.SplashActivity;
import dy.bean.CheckCodeResp;
import dy.dz.FinishDoneActivity;
import dy.dz.FinishInfoActivity;
import dy.util.Common;
import dy.util.MentionUtil;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

public final class FinishInfoHandler extends Handler {
   final FinishInfoActivity activity;

   public FinishInfoHandler(FinishInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void handleMessage(Message msg) {
      super.handleMessage(msg);
      // The cast reply is stored on the activity before it is used, so a null msg.obj throws at
      // the success check.
      FinishInfoActivity.setCheckCodeResp(this.activity, (CheckCodeResp)msg.obj);
      if(FinishInfoActivity.getCheckCodeResp(this.activity).success == 1) {
         JPushInterface.resumePush(this.activity);
         MentionUtil.showToast(this.activity, "完善成功");
         // CreateMerchantHandler reads dz_uid, companyid and userId back from these keys when it
         // builds its next profile request.
         SharedPreferenceUtil.putInfoString(this.activity, "dz_uid", FinishInfoActivity.getCheckCodeResp(this.activity).dz.uid);
         SharedPreferenceUtil.putInfoString(this.activity, "user_name", FinishInfoActivity.getCheckCodeResp(this.activity).dz.title);
         SharedPreferenceUtil.putInfoString(this.activity, "companyid", FinishInfoActivity.getCheckCodeResp(this.activity).dz.companyId);
         SharedPreferenceUtil.putInfoString(this.activity, "checkcode", "9");
         SharedPreferenceUtil.putInfoString(this.activity, "uid", FinishInfoActivity.getCheckCodeResp(this.activity).dy.uid);
         SharedPreferenceUtil.putInfoString(this.activity, "userId", FinishInfoActivity.getCheckCodeResp(this.activity).dy.userId);
         SharedPreferenceUtil.putInfoBoolean(this.activity, "hasMerchant", true);
         Common.loginHX(this.activity);
         // Screens are cleared before FinishDoneActivity starts, so the new screen is not among
         // those popped.
         ScreenManager.getScreenManager().popAllActivityExceptOne(SplashActivity.class);
         Intent intent = new Intent(this.activity, FinishDoneActivity.class);
         this.activity.startActivity(intent);
      } else {
         FinishInfoActivity.getSubmitButton(this.activity).setEnabled(true);
         MentionUtil.showToast(this.activity, FinishInfoActivity.getCheckCodeResp(this.activity).error);
      }
   }
}
