/*
 * Handles the reply to a merchant creation request for FinishInfoActivity. On success it uses the
 * returned merchant_id to upload the merchant photos and the job photos as two separate multipart
 * posts. It then fills the activity's one-key parameter maps for the profile completion request
 * and sends that request, with the photo or without it depending on whether the photo changed. The
 * profile reply goes to the activity's profile handler, and five seconds later UploadDelayTask
 * sends a message to the activity's upload handler. On failure the server error is the only thing
 * shown.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.DeviceUtils;

import dy.bean.BaseBean;
import dy.bean.CheckCodeResp;
import dy.bean.CreatMerchantNewResp;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;
import dy.dz.FinishInfoActivity;
import dy.util.Common;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;

public final class CreateMerchantHandler extends Handler {
   final FinishInfoActivity activity;

   public CreateMerchantHandler(FinishInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void handleMessage(Message msg) {
      // msg.obj must be a CreatMerchantNewResp: null throws at the success check and any other
      // type throws ClassCastException before either branch runs.
      CreatMerchantNewResp resp = (CreatMerchantNewResp)msg.obj;
      if(resp.success == 1) {
         // Merchant photos are posted only when the list is non-null and non-empty, and each
         // item's logo field is used as the local image path.
         if(FinishInfoActivity.getMerchantItems(this.activity) != null && FinishInfoActivity.getMerchantItems(this.activity).size() > 0) {
            LinkedHashMap params = new LinkedHashMap();
            params.put("type", "merchant");
            params.put("merchant_id", resp.list.merchant_id);
            // Images are named by list index, so three items become logo0, logo1 and logo2.
            List images = new ArrayList();

            for(int i = 0; i < FinishInfoActivity.getMerchantItems(this.activity).size(); ++i) {
               UploadImageInfo info = new UploadImageInfo();
               info.imageName = "logo" + i;
               info.imagePath = FinishInfoActivity.getMerchantItems(this.activity).get(i).logo;
               images.add(info);
            }

            Log.i("aab", "uploadImageInfos.size() = " + images.size());
            // The reply goes to a new Handler that has no handleMessage override, so nothing here
            // reacts to the result of this upload.
            CommonController.getInstance().postTopic("http://api.recruit.example/FastRecruit/addMerchantPhotos", this.activity, new Handler(), images, params, BaseBean.class);
         }

         // Job photos go in their own request with type job and their own logo0, logo1, ... names,
         // so a name can appear in both the merchant post and the job post.
         if(FinishInfoActivity.getJobItems(this.activity) != null && FinishInfoActivity.getJobItems(this.activity).size() > 0) {
            LinkedHashMap jobParams = new LinkedHashMap();
            jobParams.put("type", "job");
            jobParams.put("merchant_id", resp.list.merchant_id);
            List jobImages = new ArrayList();

            for(int i = 0; i < FinishInfoActivity.getJobItems(this.activity).size(); ++i) {
               UploadImageInfo info = new UploadImageInfo();
               info.imageName = "logo" + i;
               info.imagePath = FinishInfoActivity.getJobItems(this.activity).get(i).logo;
               jobImages.add(info);
            }

            Log.i("aab", "uploadImageInfos.size() = " + jobImages.size());
            CommonController.getInstance().postTopic("http://api.recruit.example/FastRecruit/addMerchantPhotos", this.activity, new Handler(), jobImages, jobParams, BaseBean.class);
         }

         // Each put below sets one key in a separate parameter map held by FinishInfoActivity. All
         // of them are filled before either send branch, and both branches take their parameters
         // from the activity.
         String deviceId = DeviceUtils.getUniqueDeviceId();
         String osVersion = Build.VERSION.RELEASE;
         FinishInfoActivity.getOsParams(this.activity).put("os", osVersion);
         FinishInfoActivity.getVersionParams(this.activity).put("version", Common.getVersionName(this.activity));
         FinishInfoActivity.getTrueNameParams(this.activity).put("true_name", FinishInfoActivity.getMerchantCodeValue(this.activity));
         FinishInfoActivity.getBirthdayParams(this.activity).put("birthday", FinishInfoActivity.getRegionValue(this.activity));
         FinishInfoActivity.getAgeParams(this.activity).put("age", FinishInfoActivity.getOwnerId(this.activity));
         FinishInfoActivity.getPositionParams(this.activity).put("position_id", FinishInfoActivity.getPositionId(this.activity));
         FinishInfoActivity.getClientTypeParams(this.activity).put("client_type", "android");
         FinishInfoActivity.getChannelParams(this.activity).put("channel", Common.getChanel(this.activity));
         FinishInfoActivity.getGenderParams(this.activity).put("gender", FinishInfoActivity.getZoneValue(this.activity));
         FinishInfoActivity.getOpenUdidParams(this.activity).put("openudid", deviceId);
         // Location and address are read from values saved in shared preferences, not from the
         // server reply.
         FinishInfoActivity.getLatParams(this.activity).put("lat", SharedPreferenceUtil.getInfoString(this.activity, "curLat"));
         FinishInfoActivity.getLngParams(this.activity).put("lng", SharedPreferenceUtil.getInfoString(this.activity, "curLng"));
         FinishInfoActivity.getAddressParams(this.activity).put("address", SharedPreferenceUtil.getInfoString(this.activity, "address"));
         Log.i("aab", "hasChange = " + FinishInfoActivity.isPhotoChanged(this.activity));
         Log.i("aab", "pathString = " + FinishInfoActivity.getPhotoPath(this.activity));
         // The single photo is named logo. Its path is whatever getPhotoPath holds, which
         // FinishInfoLoadHandler sets to the server's logo when the profile was loaded.
         ArrayList logoImages = new ArrayList();
         UploadImageInfo logoInfo = new UploadImageInfo();
         logoInfo.imageName = "logo";
         logoInfo.imagePath = FinishInfoActivity.getPhotoPath(this.activity);
         logoImages.add(logoInfo);
         // company_id, user_id and uid are read from the same preference keys that
         // FinishInfoHandler overwrites after a successful profile reply.
         FinishInfoActivity.getCompanyIdParams(this.activity).put("company_id", SharedPreferenceUtil.getInfoString(this.activity, "companyid"));
         FinishInfoActivity.getUserIdParams(this.activity).put("user_id", SharedPreferenceUtil.getInfoString(this.activity, "userId"));
         FinishInfoActivity.getUidParams(this.activity).put("uid", SharedPreferenceUtil.getInfoString(this.activity, "dz_uid"));
         // A changed photo has to be sent as a multipart upload.
         if(FinishInfoActivity.isPhotoChanged(this.activity)) {
            CommonController.getInstance().postTopic("http://api.recruit.example/FastRecruit/authenticationInfoCompany", this.activity, FinishInfoActivity.getProfileHandler(this.activity), logoImages, FinishInfoActivity.getTopicParams(this.activity), CheckCodeResp.class);
         } else {
            // With no photo change, a plain post is sent using getPostParams instead of the topic
            // parameters.
            CommonController.getInstance().post("http://api.recruit.example/FastRecruit/authenticationInfoCompany", FinishInfoActivity.getPostParams(this.activity), this.activity, FinishInfoActivity.getProfileHandler(this.activity), CheckCodeResp.class);
         }

         // The 5000 ms delay counts from this point, not from the end of any upload. The task runs
         // on the Timer's own thread and only posts a message to the upload handler.
         Timer timer = new Timer();
         timer.schedule(new UploadDelayTask(this), 5000L);
      } else {
         // On failure nothing is uploaded and the server's error text is shown as a short toast.
         Toast.makeText(this.activity, resp.error, Toast.LENGTH_SHORT).show();
      }
   }
}
