/*
 * Handles the server reply to saving a new merchant. On success it takes the returned merchant_id
 * and starts uploads of the merchant photos and job photos the activity holds. It then announces
 * the creation on the default EventBus, records the merchant name when the screen came from login,
 * and closes the screen. On failure it shows the reply's msg and leaves the screen open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import dy.bean.BaseBean;
import dy.bean.CreatMerchantNewResp;
import dy.bean.CreatMerchantSuccessEvent;
import dy.bean.UpdatePhoto;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;
import dy.dz.CreatMerchantActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class CreatMerchantResultHandler extends Handler {
    final CreatMerchantActivity activity;

    public CreatMerchantResultHandler(CreatMerchantActivity creatMerchantActivity) {
        this.activity = creatMerchantActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        CreatMerchantNewResp creatMerchantNewResp = (CreatMerchantNewResp) message.obj;
        if (creatMerchantNewResp.success == 1) {
            int i;
            // Skipped when the activity holds no merchant photo list or an empty one. The photos
            // are only sent now because each request carries the merchant_id this reply returned.
            if (!(CreatMerchantActivity.getMerchantPhotos(this.activity) == null || CreatMerchantActivity.getMerchantPhotos(this.activity).size() <= 0)) {
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("type", "merchant");
                params.put("merchant_id", creatMerchantNewResp.list.merchant_id);
                List uploadImageInfos = new ArrayList();
                // Each photo is named from its index, so three photos go out as logo0, logo1 and
                // logo2; the path is the UpdatePhoto's logo field.
                for (i = 0; i < CreatMerchantActivity.getMerchantPhotos(this.activity).size(); i++) {
                    UploadImageInfo uploadImageInfo = new UploadImageInfo();
                    uploadImageInfo.imageName = "logo" + i;
                    uploadImageInfo.imagePath = ((UpdatePhoto) CreatMerchantActivity.getMerchantPhotos(this.activity).get(i)).logo;
                    uploadImageInfos.add(uploadImageInfo);
                }
                Log.i("aab", "uploadImageInfos.size() = " + uploadImageInfos.size());
                // The fresh Handler overrides nothing, so upload replies are not acted on, and the
                // screen finishes without waiting for them.
                CommonController.getInstance().postTopic("http://api.app.example/FastRecruit/addMerchantPhotos", this.activity, new Handler(), uploadImageInfos, params, BaseBean.class);
            }
            // Job photos use the same naming and endpoint and are told apart only by type job. An
            // empty or null list again means no request.
            if (!(CreatMerchantActivity.getJobPhotos(this.activity) == null || CreatMerchantActivity.getJobPhotos(this.activity).size() <= 0)) {
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("type", "job");
                params.put("merchant_id", creatMerchantNewResp.list.merchant_id);
                List uploadImageInfos = new ArrayList();
                for (i = 0; i < CreatMerchantActivity.getJobPhotos(this.activity).size(); i++) {
                    UploadImageInfo uploadImageInfo = new UploadImageInfo();
                    uploadImageInfo.imageName = "logo" + i;
                    uploadImageInfo.imagePath = ((UpdatePhoto) CreatMerchantActivity.getJobPhotos(this.activity).get(i)).logo;
                    uploadImageInfos.add(uploadImageInfo);
                }
                Log.i("aab", "uploadImageInfos.size() = " + uploadImageInfos.size());
                CommonController.getInstance().postTopic("http://api.app.example/FastRecruit/addMerchantPhotos", this.activity, new Handler(), uploadImageInfos, params, BaseBean.class);
            }
            // Posted once the uploads have been started, not after they complete.
            EventBus.getDefault().post(new CreatMerchantSuccessEvent());
            // TextUtils.equals tolerates a missing from extra, which simply skips this step.
            if (TextUtils.equals(this.activity.getIntent().getStringExtra("from"), "login")) {
                CreatMerchantActivity.getLoginInfoMap(this.activity).put("merchantTitle", CreatMerchantActivity.getMerchantNameEdit(this.activity).getText().toString().trim());
            }
            this.activity.finish();
            return;
        }
        Toast.makeText(this.activity, creatMerchantNewResp.msg, Toast.LENGTH_SHORT).show();
    }
}
