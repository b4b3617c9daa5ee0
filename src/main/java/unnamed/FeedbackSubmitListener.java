/*
 * Sends the feedback text to the server with the last stored location, device brand, OS release, a
 * device id and the app version. The fields go into the activity's shared map, which is posted
 * without a progress dialog, and the screen closes on a 500 ms timer rather than on the reply.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.DeviceUtils;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.FeedBackActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class FeedbackSubmitListener implements View.OnClickListener {

    final FeedBackActivity activity;

    public FeedbackSubmitListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String content = FeedBackActivity.getFeedbackEdit(activity).getText().toString().trim();
        // Empty or whitespace-only text stops here with a toast, and nothing is sent.
        if (TextUtils.isEmpty(content)) {
            MentionUtil.showToast(activity, "内容不能为空");
            return;
        }
        String lat = SharedPreferenceUtil.getInfoString(activity, "curLat");
        // Each coordinate falls back to "0.0" when nothing is stored under curLat or curLng.
        if (TextUtils.isEmpty(lat)) {
            lat = "0.0";
        }
        String lng = SharedPreferenceUtil.getInfoString(activity, "curLng");
        if (TextUtils.isEmpty(lng)) {
            lng = "0.0";
        }
        String Brand = Build.BRAND;
        String uniqueId = DeviceUtils.getUniqueDeviceId();
        String release = Build.VERSION.RELEASE;
        // Each tap overwrites these keys in the activity's map, and any other entries already in
        // that map are posted as well.
        activity.map.put("user_lat", lat);
        activity.map.put("user_lng", lng);
        activity.map.put("content", content);
        activity.map.put("client_type", "android");
        activity.map.put("type", "android");
        activity.map.put("mobile_brand", Brand);
        activity.map.put("os", release);
        activity.map.put("dsn", uniqueId);
        activity.map.put("app_type", "4");
        activity.map.put("version", FeedBackActivity.getVersionName(activity));
        // The reply goes to a new plain Handler with no message handling, so success or failure
        // does not change what the user sees.
        CommonController.getInstance().postNoProgressDialog("http://api.jobsite.example/User/addFeedback", activity.map, activity, new Handler(), BaseBean.class);
        Handler feedbackDoneHandler = new Handler();
        // After 500 ms, FeedbackDoneRunnable thanks the user and closes the screen, whether or not
        // the request has finished.
        feedbackDoneHandler.postDelayed(new FeedbackDoneRunnable(this), 500);
    }
}
