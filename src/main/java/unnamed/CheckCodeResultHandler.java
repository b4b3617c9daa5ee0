/*
 * Handles the reply to a third-party login, carried as a CheckCodeResp in message.obj. Success 1
 * trims the ScreenManager stack down to the login screen, saves both the dz and dy account data
 * and opens DzMainActivity. Success 2 forwards the third-party profile held by the activity to
 * BindMobileActivity. Success 3 or 5 shows the error and opens RegisterActivity, and any other
 * code does nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import dy.bean.CheckCodeResp;
import dy.dz.BindMobileActivity;
import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzMainActivity;
import dy.job.RegisterActivity;
import dy.util.Common;
import dy.util.LoadingViewManager;
import dy.util.MentionUtil;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

public final class CheckCodeResultHandler extends Handler {

    final DzCheckCodeLoginActivity activity;

    public CheckCodeResultHandler(DzCheckCodeLoginActivity loginActivity) {
        super();
        activity = loginActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        CheckCodeResp resp = (CheckCodeResp) message.obj;
        if (resp.success == 1) {
            // Unlike the password-login handler, this branch checks neither has_identity nor
            // is_complete; it always ends in DzMainActivity.
            JPushInterface.resumePush(activity);
            LoadingViewManager.getProgressDialog(activity);

            ScreenManager.getScreenManager().popAllActivityExceptOne(DzCheckCodeLoginActivity.class);
            ScreenManager.getScreenManager().popAllActivityExceptOne(DzCheckCodeLoginActivity.class);

            SharedPreferenceUtil.putInfoBoolean(activity, "is_login",
                    true);

            // Phone and password are read from the activity's edit boxes, even though this reply
            // answers a third-party login.
            SharedPreferenceUtil.putInfoString(activity, "phone", DzCheckCodeLoginActivity.getCardEdit(activity)
                    .getText().toString().trim());
            SharedPreferenceUtil.putInfoString(activity, "user_password",
                    DzCheckCodeLoginActivity.getPasswordEdit(activity).getText().toString().trim());
            // The dz title and token written here are replaced by the dy true_name and dy token
            // further down, because a later put on the same key overwrites the earlier one.
            // Reordering these lines changes which account's values remain.
            SharedPreferenceUtil.putInfoString(activity, "dz_uid", resp.dz.uid);
            SharedPreferenceUtil.putInfoString(activity, "user_name", resp.dz.title);
            SharedPreferenceUtil.putInfoString(activity, "rcloud_token",
                    resp.dz.token);
            SharedPreferenceUtil.putInfoString(activity, "companyid",
                    resp.dz.companyId);
            SharedPreferenceUtil.putInfoString(activity, "checkcode", "9");

            SharedPreferenceUtil.putInfoString(activity, "uid", resp.dy.uid);
            SharedPreferenceUtil.putInfoString(activity, "userId", resp.dy.userId);
            // resp.dy.userInfo must be present; if it is null, this line throws
            // NullPointerException before any navigation.
            SharedPreferenceUtil.putInfoString(activity, "user_name", resp.dy.userInfo.true_name);
            SharedPreferenceUtil.putInfoString(activity, "user_gender", resp.dy.userInfo.gender);
            SharedPreferenceUtil.putInfoString(activity, "user_logo", resp.dy.userInfo.logo);
            SharedPreferenceUtil.putInfoString(activity, "user_birthday",
                    resp.dy.userInfo.birthday);
            SharedPreferenceUtil.putInfoString(activity, "user_age", resp.dy.userInfo.age);
            SharedPreferenceUtil.putInfoString(activity, "phone", DzCheckCodeLoginActivity.getCardEdit(activity)
                    .getText().toString().trim());
            SharedPreferenceUtil.putInfoString(activity, "rcloud_token", resp.dy.token);
            // loginHX runs only after every field is stored and before the main screen starts.
            Common.loginHX(activity);
            Intent intent = new Intent(activity, DzMainActivity.class);
            activity.startActivity(intent);
            ScreenManager.getScreenManager().pushActivity(activity);
        } else if (resp.success == 2) {
            // Each extra is added only when the activity's value is non-empty, so
            // BindMobileActivity sees a missing key rather than an empty string. For example, an
            // empty sex leaves out user_gender.
            Intent intent = new Intent(activity, BindMobileActivity.class);
            if (!TextUtils.isEmpty(DzCheckCodeLoginActivity.getThirdToken(activity))) {
                intent.putExtra("token", DzCheckCodeLoginActivity.getThirdToken(activity));
            }
            if (!TextUtils.isEmpty(DzCheckCodeLoginActivity.getThirdAppKey(activity))) {
                intent.putExtra("appkey", DzCheckCodeLoginActivity.getThirdAppKey(activity));
            }
            if (!TextUtils.isEmpty(DzCheckCodeLoginActivity.getThirdUserName(activity))) {
                intent.putExtra("user_name", DzCheckCodeLoginActivity.getThirdUserName(activity));
            }
            if (!TextUtils.isEmpty(DzCheckCodeLoginActivity.getThirdIcon(activity))) {
                intent.putExtra("icon", DzCheckCodeLoginActivity.getThirdIcon(activity));
            }
            if (!TextUtils.isEmpty(DzCheckCodeLoginActivity.getThirdType(activity))) {
                intent.putExtra("type", DzCheckCodeLoginActivity.getThirdType(activity));
            }
            if (!TextUtils.isEmpty(DzCheckCodeLoginActivity.getSex(activity))) {
                intent.putExtra("user_gender", DzCheckCodeLoginActivity.getSex(activity));
            }
            activity.startActivity(intent);
        } else if(resp.success == 3 || resp.success == 5){
            if (!TextUtils.isEmpty(resp.error)) {
                MentionUtil.showToast(activity, resp.error);
            }
            DzCheckCodeLoginActivity.launchActivity(activity, RegisterActivity.class);
        }
    }
}
