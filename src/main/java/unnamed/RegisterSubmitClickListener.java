/*
 * Validates the registration form and posts the registration request. The phone, the value from
 * getCodeEdit (checked as the password) and the value from getBankCardEdit (checked as the code)
 * are read in that order, and each failing check shows a toast and stops. Accepted values are
 * stored on DzRegisterActivityNew through its setters, then spread with device, version, OS and
 * channel details across the activity's parameter maps before a tokenless post. A second
 * constructor serves RegisterActivity instead and forwards every click to
 * RegisterSubmitClickListener4.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.DeviceUtils;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.dz.DzRegisterActivityNew;
import dy.job.RegisterActivity;
import dy.util.Common;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class RegisterSubmitClickListener implements View.OnClickListener {
    final DzRegisterActivityNew activity;

    public RegisterSubmitClickListener(DzRegisterActivityNew activity) {
        this.activity = activity;
    }

    /**
     * Set only by the RegisterActivity constructor. When it is non-null, onClick delegates at once
     * and activity stays null.
     */
    RegisterActivity registerActivity;

    public RegisterSubmitClickListener(RegisterActivity activity) {
        // Chains with a null DzRegisterActivityNew, so nothing on the RegisterActivity path may
        // touch activity.
        this((DzRegisterActivityNew) null);
        this.registerActivity = activity;
    }

    public final void onClick(View v) {
        if (this.registerActivity != null) {
            new RegisterSubmitClickListener4(registerActivity).onClick(v);
            return;
        }
        // Every space is removed, not just the outer ones, so " 12 34 " becomes "1234".
        DzRegisterActivityNew.setMobile(this.activity, DzRegisterActivityNew
                .getPhoneEdit(this.activity)
                .getText().toString().trim().replaceAll(" ", ""));
        if (TextUtils.isEmpty(DzRegisterActivityNew.getMobile(this.activity))) {
            MentionUtil.showToast(this.activity, "手机号不能为空");
            return;
        }
        DzRegisterActivityNew.setDeviceId(this.activity, DzRegisterActivityNew.getCodeEdit(this.activity).getText().toString().trim());
        if (TextUtils.isEmpty(DzRegisterActivityNew.getDeviceId(this.activity))) {
            MentionUtil.showToast(this.activity, "密码不能为空");
            return;
        } else if (DzRegisterActivityNew.getDeviceId(this.activity).length() < 6) {
            MentionUtil.showToast(this.activity, "密码最少设置6位");
            return;
        }
        DzRegisterActivityNew.setSessionId(this.activity, DzRegisterActivityNew.getBankCardEdit(this.activity).getText().toString().trim());
        if (TextUtils.isEmpty(DzRegisterActivityNew.getSessionId(this.activity))) {
            // The toast is shown even when the 888 prefix lets submission continue with an empty
            // code.
            MentionUtil.showToast(this.activity, "验证码不能为空");
            // numbers starting with 888 may register without a verification code
            if (!DzRegisterActivityNew.getMobile(this.activity).startsWith("888")) {
                return;
            }
        }
        // The device identifier from DeviceUtils is later sent as openudid.
        String deviceId = DeviceUtils.getUniqueDeviceId();
        // The phone is saved to preferences before the request, so it stays saved even if
        // registration fails.
        SharedPreferenceUtil.putInfoString(this.activity, "phone",
                DzRegisterActivityNew.getMobile(this.activity));
        DzRegisterActivityNew.getSmsParams(this.activity).put("mobile",
                DzRegisterActivityNew.getMobile(this.activity));
        DzRegisterActivityNew.getVoiceParams(this.activity).put("mobileCode",
                DzRegisterActivityNew.getSessionId(this.activity));
        DzRegisterActivityNew.getRegisterParams(this.activity).put("password",
                DzRegisterActivityNew.getDeviceId(this.activity));
        DzRegisterActivityNew.getCheckParams(this.activity).put("openudid", deviceId);
        DzRegisterActivityNew.getLoginParams(this.activity).put("did",
                SharedPreferenceUtil.getInfoString(this.activity, "did"));
        DzRegisterActivityNew.getPushParams(this.activity).put("version",
                Common.getVersionName(this.activity));
        DzRegisterActivityNew.getResetParams(this.activity).put("client_type",
                "android");
        DzRegisterActivityNew.getCodeParams(this.activity).put("os", Build.VERSION.RELEASE);
        DzRegisterActivityNew.getVoiceSmsParams(this.activity).put("channel",
                Common.getChanel(this.activity));
        // Only the map from getBindParams is passed here. The reply is parsed as CheckCodeResp and
        // delivered to the handler returned by getVerifyHandler.
        CommonController.getInstance().postNoToken("http://api.jobboard.example/FastRecruit/registerV3", DzRegisterActivityNew.getBindParams(this.activity), this.activity,
                DzRegisterActivityNew.getVerifyHandler(this.activity), CheckCodeResp.class);
    }
}
