/*
 * Uploads the activity's selected images when tapped, using the intent's "type" extra to choose
 * the request. Nothing happens while an upload is marked in progress, when no image is selected,
 * or when the type is neither "merchant" nor "job". Both accepted types build the same request
 * except for the "type" value: merchant_id from the intent, and one UploadImageInfo per selected
 * path named "logo" plus its index. The activity is marked uploading before the post, and the
 * result goes to the activity's upload handler.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import dy.bean.BaseBean;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;
import dy.job.EditPhotoSelectActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class UploadClickListener implements View.OnClickListener {

    final EditPhotoSelectActivity activity;

    public UploadClickListener(EditPhotoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Ignores taps while an earlier upload is in progress; markUploading sets this state.
        if (EditPhotoSelectActivity.isUploading(activity)) {
            return;
        }
        if(activity.mSelectedImage.size()==0){
            return;
        }
        // TextUtils.equals accepts a null extra, which matches neither branch, so nothing is sent.
        if(TextUtils.equals(activity.getIntent().getStringExtra("type"),"merchant")) {
            // LinkedHashMap keeps type ahead of merchant_id in insertion order.
            LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
            params.put("type",
                    "merchant");
            params.put("merchant_id",
                    activity.getIntent().getStringExtra("merchant_id"));
            List<UploadImageInfo> uploadImageInfos = new ArrayList<UploadImageInfo>();
            for (int i = 0; i < activity.mSelectedImage.size(); i++) {
                UploadImageInfo uploadImageInfo = new UploadImageInfo();
                // Names follow selection order: three images become logo0, logo1 and logo2.
                uploadImageInfo.imageName = "logo" + i;
                uploadImageInfo.imagePath = activity.mSelectedImage.get(i);
                uploadImageInfos.add(uploadImageInfo);
            }
            Log.i("aab", "uploadImageInfos.size() = " + uploadImageInfos.size());
            // Marked before the request starts, so a tap during the post returns at the guard
            // above.
            EditPhotoSelectActivity.markUploading(activity);
            Toast.makeText(activity, "上传中", Toast.LENGTH_SHORT).show();
            CommonController
                    .getInstance()
                    .postTopic(
                            "http://api.recruit.example/FastRecruit/addMerchantPhotos",
                            activity,
                            EditPhotoSelectActivity.getUploadHandler(activity),
                            uploadImageInfos, params,
                            BaseBean.class);
        }else if(TextUtils.equals(activity.getIntent().getStringExtra("type"),"job")) {
            // Same request as the merchant branch, with "job" as the type value.
            LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
            params.put("type",
                    "job");
            params.put("merchant_id",
                    activity.getIntent().getStringExtra("merchant_id"));
            List<UploadImageInfo> uploadImageInfos = new ArrayList<UploadImageInfo>();
            for (int i = 0; i < activity.mSelectedImage.size(); i++) {
                UploadImageInfo uploadImageInfo = new UploadImageInfo();
                uploadImageInfo.imageName = "logo" + i;
                uploadImageInfo.imagePath = activity.mSelectedImage.get(i);
                uploadImageInfos.add(uploadImageInfo);
            }
            Log.i("aab", "uploadImageInfos.size() = " + uploadImageInfos.size());
            EditPhotoSelectActivity.markUploading(activity);
            Toast.makeText(activity, "上传中", Toast.LENGTH_SHORT).show();
            CommonController
                    .getInstance()
                    .postTopic(
                            "http://api.recruit.example/FastRecruit/addMerchantPhotos",
                            activity,
                            EditPhotoSelectActivity.getUploadHandler(activity),
                            uploadImageInfos, params,
                            BaseBean.class);
        }

    }
}
