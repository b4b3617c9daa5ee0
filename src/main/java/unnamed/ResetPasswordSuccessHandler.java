/*
 * Handles the set-password reply. On success it saves the verification code, phone, password,
 * login flag, user id and company id to shared preferences and closes the screen. On failure it
 * shows the response's error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.ReSetPasswordActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class ResetPasswordSuccessHandler extends Handler {
    final ReSetPasswordActivity activity;

    public ResetPasswordSuccessHandler(ReSetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        CheckCodeResp resp = (CheckCodeResp) msg.obj;
        if (resp.success == 1) {
            MentionUtil.showToast(this.activity, "验证成功");
            // getVerifyCode returns the code captured when the form was submitted, so submission
            // must happen before this reply arrives.
            SharedPreferenceUtil.putInfoString(this.activity, "checkcode", ReSetPasswordActivity.getVerifyCode(this.activity));
            // Phone and password are read again from the edit fields and only trimmed here, so any
            // inner spaces are kept in what is saved.
            SharedPreferenceUtil.putInfoString(this.activity, "phone", ReSetPasswordActivity.getMobileEdit(this.activity).getText().toString().trim());
            SharedPreferenceUtil.putInfoString(this.activity, "user_password", ReSetPasswordActivity.getPasswordEdit(this.activity).getText().toString().trim());
            SharedPreferenceUtil.putInfoBoolean(this.activity, "is_login", true);
            SharedPreferenceUtil.putInfoString(this.activity, "dz_uid", resp.uid);
            // A successful response must carry a non-null dz; otherwise this line throws before
            // finish runs.
            SharedPreferenceUtil.putInfoString(this.activity, "companyid", resp.dz.companyId);
            this.activity.finish();
            return;
        }
        MentionUtil.showToast(this.activity, resp.error);
    }
}
