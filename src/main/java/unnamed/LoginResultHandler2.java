/*
 * Acts on a CheckCodeResp carried in msg.obj, in one of two modes chosen by the stored is_login
 * flag. When already logged in, it only toasts the server's message or error and closes the
 * activity on success. Otherwise, code 1 stores account fields from the dz and dy parts of the
 * reply in shared preferences and opens either the main screen or FinishInfoActivity. Code 3 saves
 * the phone and opens registration. Code 5 stores the same fields and always opens
 * FinishInfoActivity with extra data. Any other code toasts the error.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import dy.bean.CheckCodeResp;
import dy.dz.DzMainActivity;
import dy.dz.DzRegisterActivityNew;
import dy.dz.FinishInfoActivity;
import dy.dz.SetUPUserPasswordActivity;
import dy.util.Common;
import dy.util.MentionUtil;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

public final class LoginResultHandler2 extends Handler {
    final SetUPUserPasswordActivity activity;

    public LoginResultHandler2(SetUPUserPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        CheckCodeResp response = (CheckCodeResp) msg.obj;
        // is_login defaults to false, so a preference that was never written takes the first-login
        // path below.
        if (SharedPreferenceUtil.getInfoBoolean(activity, "is_login", false)) {
            if (response.success == 1) {
                if (!TextUtils.isEmpty(response.message)) {
                    Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show();
                }
                // The activity finishes on success even when message is empty; on failure it stays
                // open.
                activity.finish();
            } else if (!TextUtils.isEmpty(response.error)) {
                Toast.makeText(activity, response.error, Toast.LENGTH_SHORT).show();
            }
        } else if (response.success == 1) {
            // Resumes JPush delivery before any account field is written for a successful first
            // login.
            JPushInterface.resumePush(activity);
            // Phone and password come from the input views, trimmed, not from the reply; the phone
            // is written again further down with the same value.
            SharedPreferenceUtil.putInfoString(activity, "phone", SetUPUserPasswordActivity.getPhoneInput(activity).getText().toString().trim());
            SharedPreferenceUtil.putInfoString(activity, "user_password", SetUPUserPasswordActivity.getPasswordInput(activity).getText().toString().trim());
            SharedPreferenceUtil.putInfoString(activity, "dz_uid", response.dz.uid);
            // user_name is first set to the dz title and then overwritten below by
            // dy.userInfo.true_name, so the later value is the one kept.
            SharedPreferenceUtil.putInfoString(activity, "user_name", response.dz.title);
            SharedPreferenceUtil.putInfoString(activity, "rcloud_token", response.dz.token);
            SharedPreferenceUtil.putInfoString(activity, "companyid", response.dz.companyId);
            SharedPreferenceUtil.putInfoString(activity, "checkcode", "9");
            SharedPreferenceUtil.putInfoString(activity, "uid", response.dy.uid);
            SharedPreferenceUtil.putInfoString(activity, "userId", response.dy.userId);
            SharedPreferenceUtil.putInfoString(activity, "user_name", response.dy.userInfo.true_name);
            SharedPreferenceUtil.putInfoString(activity, "user_gender", response.dy.userInfo.gender);
            SharedPreferenceUtil.putInfoString(activity, "user_logo", response.dy.userInfo.logo);
            SharedPreferenceUtil.putInfoString(activity, "user_birthday", response.dy.userInfo.birthday);
            SharedPreferenceUtil.putInfoString(activity, "user_age", response.dy.userInfo.age);
            SharedPreferenceUtil.putInfoString(activity, "phone", SetUPUserPasswordActivity.getPhoneInput(activity).getText().toString().trim());
            // is_dz defaults to true, so when it was never stored, the reply's dz.is_complete
            // decides the next screen.
            if (SharedPreferenceUtil.getInfoBoolean(activity, "is_dz", true)) {
                // Only the exact string "1" counts as complete; null, empty or any other value
                // goes to FinishInfoActivity, and is_login stays unset on that path.
                if (TextUtils.equals(response.dz.is_complete, "1")) {
                    SharedPreferenceUtil.putInfoBoolean(activity, "is_login", true);
                    Common.loginHX(activity);
                    Intent intent = new Intent(activity, DzMainActivity.class);
                    activity.startActivity(intent);
                    // The activity is handed to ScreenManager rather than finished here; the
                    // return skips the FinishInfoActivity launch below.
                    ScreenManager.getScreenManager().pushActivity(activity);
                    return;
                }
                Intent intent2 = new Intent(activity, FinishInfoActivity.class);
                intent2.putExtra("from", "login");
                activity.startActivity(intent2);
            } else {
                SharedPreferenceUtil.putInfoBoolean(activity, "is_login", true);
                Common.loginHX(activity);
                Intent intent3 = new Intent(activity, DzMainActivity.class);
                activity.startActivity(intent3);
                ScreenManager.getScreenManager().pushActivity(activity);
            }
        } else if (response.success == 3) {
            SharedPreferenceUtil.putInfoString(activity, "phone", SetUPUserPasswordActivity.getPhoneInput(activity).getText().toString().trim());
            if (!TextUtils.isEmpty(response.error)) {
                MentionUtil.showToast(activity, response.error);
            }
            SetUPUserPasswordActivity.launchActivity(activity, DzRegisterActivityNew.class);
        } else if (response.success == 5) {
            SharedPreferenceUtil.putInfoString(activity, "phone", SetUPUserPasswordActivity.getPhoneInput(activity).getText().toString().trim());
            SharedPreferenceUtil.putInfoString(activity, "user_password", SetUPUserPasswordActivity.getPasswordInput(activity).getText().toString().trim());
            SharedPreferenceUtil.putInfoString(activity, "dz_uid", response.dz.uid);
            SharedPreferenceUtil.putInfoString(activity, "user_name", response.dz.title);
            SharedPreferenceUtil.putInfoString(activity, "rcloud_token", response.dz.token);
            SharedPreferenceUtil.putInfoString(activity, "companyid", response.dz.companyId);
            SharedPreferenceUtil.putInfoString(activity, "checkcode", "9");
            SharedPreferenceUtil.putInfoString(activity, "uid", response.dy.uid);
            SharedPreferenceUtil.putInfoString(activity, "userId", response.dy.userId);
            SharedPreferenceUtil.putInfoString(activity, "user_name", response.dy.userInfo.true_name);
            SharedPreferenceUtil.putInfoString(activity, "user_gender", response.dy.userInfo.gender);
            SharedPreferenceUtil.putInfoString(activity, "user_logo", response.dy.userInfo.logo);
            SharedPreferenceUtil.putInfoString(activity, "user_birthday", response.dy.userInfo.birthday);
            SharedPreferenceUtil.putInfoString(activity, "user_age", response.dy.userInfo.age);
            SharedPreferenceUtil.putInfoString(activity, "phone", SetUPUserPasswordActivity.getPhoneInput(activity).getText().toString().trim());
            SharedPreferenceUtil.putInfoString(activity, "rcloud_token", response.dy.token);
            Intent intent4 = new Intent(activity, FinishInfoActivity.class);
            intent4.putExtra("from", "login");
            // hasMerchant carries dz.is_complete unchanged. phone and user_password here come from
            // the activity's stored fields, set by the click listeners, not from the input views.
            intent4.putExtra("hasMerchant", response.dz.is_complete);
            intent4.putExtra("phone", SetUPUserPasswordActivity.getPhone(activity));
            intent4.putExtra("user_password", SetUPUserPasswordActivity.getPassword(activity));
            activity.startActivity(intent4);
        } else if (!TextUtils.isEmpty(response.error)) {
            MentionUtil.showToast(activity, response.error);
        }
    }
}
