/*
 * Submits the password-reset form. It reads the phone and password with spaces stripped and the
 * verification code trimmed, stopping with a toast at the first empty one. It then saves the phone
 * as "user_phone", fills the request maps and posts without a token. The reply, parsed as
 * CheckCodeResp, goes to the handler returned by getVerifyHandler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.dz.ReSetPasswordActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class SubmitPasswordClickListener implements View.OnClickListener {
    final ReSetPasswordActivity activity;

    public SubmitPasswordClickListener(ReSetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Checks run in the order phone, password, code, so each click shows at most one toast.
        ReSetPasswordActivity.setMobile(this.activity, ReSetPasswordActivity.getMobileEdit(this.activity).getText().toString().trim().replaceAll(" ", ""));
        if (TextUtils.isEmpty(ReSetPasswordActivity.getMobile(this.activity))) {
            MentionUtil.showToast(this.activity, "手机号不能为空");
            return;
        }
        ReSetPasswordActivity.setPassword(this.activity, ReSetPasswordActivity.getPasswordEdit(this.activity).getText().toString().trim().replaceAll(" ", ""));
        if (TextUtils.isEmpty(ReSetPasswordActivity.getPassword(this.activity))) {
            MentionUtil.showToast(this.activity, "密码不能为空");
            return;
        }
        // The code is only trimmed, so any spaces inside it are kept.
        ReSetPasswordActivity.setVerifyCode(this.activity, ReSetPasswordActivity.getCodeEdit(this.activity).getText().toString().trim());
        if (TextUtils.isEmpty(ReSetPasswordActivity.getVerifyCode(this.activity))) {
            MentionUtil.showToast(this.activity, "验证码不能为空");
            return;
        }
        // "user_phone" is saved before the request is sent, so it holds the number even when the
        // reset then fails.
        SharedPreferenceUtil.putInfoString(this.activity, "user_phone", ReSetPasswordActivity.getMobile(this.activity));
        ReSetPasswordActivity.getRequestMap(this.activity).put("mobile", ReSetPasswordActivity.getMobile(this.activity));
        // The map from getMap is the one posted; it receives the code, password and device id.
        ReSetPasswordActivity.getMap(this.activity).put("mCode", ReSetPasswordActivity.getVerifyCode(this.activity));
        ReSetPasswordActivity.getMap(this.activity).put("password", ReSetPasswordActivity.getPassword(this.activity));
        ReSetPasswordActivity.getMap(this.activity).put("deviceId", ReSetPasswordActivity.getDeviceId(this.activity));
        // postNoToken sends the map without an auth token. The response is parsed as CheckCodeResp
        // and delivered to the getVerifyHandler handler.
        CommonController.getInstance().postNoToken("http://api.recruitapp.example/FastRecruit/SetPassword", ReSetPasswordActivity.getMap(this.activity), this.activity, ReSetPasswordActivity.getVerifyHandler(this.activity), CheckCodeResp.class);
    }
}
