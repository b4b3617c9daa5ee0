/*
 * Handles the login response message. It re-enables the submit gate, then on success stores the
 * account details in shared preferences and moves to the main page; otherwise it shows the
 * server's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.DzMainActivity;
import dy.dz.LoginNewActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

// 处理登录后响应
public final class LoginResultHandler extends Handler {

    final LoginNewActivity activity;

    public LoginResultHandler(LoginNewActivity loginAct) {
        this.activity = loginAct;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // The message object must be a CheckCodeResp; a null object fails at the success check.
        CheckCodeResp resp = (CheckCodeResp) message.obj;
        // This is set before the result is checked, so after a failed login the submit listener
        // accepts the next tap.
        LoginNewActivity.setShowPassword(this.activity, true);
        if (resp.success == 1) {
            MentionUtil.showToast(this.activity, "验证成功");
            SharedPreferenceUtil.putInfoString(this.activity, "phone", LoginNewActivity.getPhoneEdit(this.activity).getText().toString().trim());
            SharedPreferenceUtil.putInfoString(this.activity, "user_password", LoginNewActivity.getPasswordEdit(this.activity).getText().toString().trim());
            SharedPreferenceUtil.putInfoBoolean(this.activity, "is_login", true);
            SharedPreferenceUtil.putInfoString(this.activity, "dz_uid", resp.uid);
            // On success the response must carry its dz part, because the title, token and company
            // id are read from it.
            SharedPreferenceUtil.putInfoString(this.activity, "user_name", resp.dz.title);
            SharedPreferenceUtil.putInfoString(this.activity, "rcloud_token", resp.dz.token);
            SharedPreferenceUtil.putInfoString(this.activity, "companyid", resp.dz.companyId);
            SharedPreferenceUtil.putInfoString(this.activity, "checkcode", "9");
            LoginNewActivity.openPage(this.activity, DzMainActivity.class);
            this.activity.finish();
            return;
        }
        MentionUtil.showToast(this.activity, resp.error);
    }
}
