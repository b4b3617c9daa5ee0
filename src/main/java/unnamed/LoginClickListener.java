/*
 * Checks the phone and password typed on the login screen and posts them, with device and app
 * details, to the loginv3 endpoint. The reply goes to the handler returned by getLoginHandler. The
 * typed values are stored in the activity and in shared preferences before the request is sent.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.DeviceUtils;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.dz.DzCheckCodeLoginActivity;
import dy.util.Common;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;
import java.util.TimeZone;

public final class LoginClickListener implements android.view.View.OnClickListener {

    final DzCheckCodeLoginActivity activity;

    public LoginClickListener(DzCheckCodeLoginActivity loginActivity) {
        super();
        activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // pushupdateday is cleared on every click, even when the checks below then fail.
            SharedPreferenceUtil.putInfoString(activity, "pushupdateday", "");
            // Every space is removed, not just those at the ends: " 138 0000 1111 " becomes
            // "13800001111".
            DzCheckCodeLoginActivity.setMobile(activity, DzCheckCodeLoginActivity.getCardEdit(activity)
                    .getText().toString().trim().replaceAll(" ", ""));
            // The mobile is checked before the password is read, so an empty mobile returns with a
            // single toast and leaves the stored password unchanged.
            if (TextUtils.isEmpty(DzCheckCodeLoginActivity.getMobile(activity))) {
                MentionUtil.showToast(activity, "输入手机号码");
                return;
            }
            DzCheckCodeLoginActivity.setPassword(activity, DzCheckCodeLoginActivity.getPasswordEdit(activity)
                    .getText().toString().trim().replaceAll(" ", ""));
            if (TextUtils.isEmpty(DzCheckCodeLoginActivity.getPassword(activity))) {
                MentionUtil.showToast(activity, "输入密码");
                return;
            }
            SharedPreferenceUtil.putInfoString(activity, "phone", DzCheckCodeLoginActivity.getMobile(activity));
            SharedPreferenceUtil.putInfoString(activity, "user_password", DzCheckCodeLoginActivity.getPassword(activity));
            String dy_signin_device_type = Build.MODEL;
            // The same device id fills both the dsn and openudid parameters.
            String dy_signin_dsn = DeviceUtils.getUniqueDeviceId();
            String dy_signin_version = Build.VERSION.RELEASE;
            TimeZone tz = TimeZone.getDefault();
            tz.getID();
            // LinkedHashMap keeps insertion order, so the parameters are sent in the order they
            // are put.
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("mobile", DzCheckCodeLoginActivity.getMobile(activity));
            map.put("password", DzCheckCodeLoginActivity.getPassword(activity));
            map.put("dsn", dy_signin_dsn);
            map.put("openudid", dy_signin_dsn);
            map.put("clientType", "android");
            map.put("chanel", Common.encode(activity.getChanel(activity)));
            map.put("os", dy_signin_version);
            map.put("zone", tz.getID());
            map.put("device", dy_signin_device_type);
            map.put("app_type", "4");
            map.put("version", Common.getVersionName(activity));
            CommonController.getInstance().post("https://api.recruit.example/FastRecruit/loginv3", map, activity, DzCheckCodeLoginActivity.getLoginHandler(activity), CheckCodeResp.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
