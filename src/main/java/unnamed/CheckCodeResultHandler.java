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
        CheckCodeResp checkcoderesp = (CheckCodeResp) message.obj;
        if (checkcoderesp.success == 1) {
            JPushInterface.resumePush(activity);
            LoadingViewManager.getProgressDialog(activity);

            ScreenManager.getScreenManager().popAllActivityExceptOne(DzCheckCodeLoginActivity.class);
            ScreenManager.getScreenManager().popAllActivityExceptOne(DzCheckCodeLoginActivity.class);

            SharedPreferenceUtil.putInfoBoolean(activity, "is_login",
                    true);

            SharedPreferenceUtil.putInfoString(activity, "phone", DzCheckCodeLoginActivity.getCardEdit(activity)
                    .getText().toString().trim());
            SharedPreferenceUtil.putInfoString(activity, "user_password",
                    DzCheckCodeLoginActivity.getPasswordEdit(activity).getText().toString().trim());
            SharedPreferenceUtil.putInfoString(activity, "dz_uid", checkcoderesp.dz.uid);
            SharedPreferenceUtil.putInfoString(activity, "user_name", checkcoderesp.dz.title);
            SharedPreferenceUtil.putInfoString(activity, "rcloud_token",
                    checkcoderesp.dz.token);
            SharedPreferenceUtil.putInfoString(activity, "companyid",
                    checkcoderesp.dz.companyId);
            SharedPreferenceUtil.putInfoString(activity, "checkcode", "9");

            SharedPreferenceUtil.putInfoString(activity, "uid", checkcoderesp.dy.uid);
            SharedPreferenceUtil.putInfoString(activity, "userId", checkcoderesp.dy.userId);
            SharedPreferenceUtil.putInfoString(activity, "user_name", checkcoderesp.dy.userInfo.true_name);
            SharedPreferenceUtil.putInfoString(activity, "user_gender", checkcoderesp.dy.userInfo.gender);
            SharedPreferenceUtil.putInfoString(activity, "user_logo", checkcoderesp.dy.userInfo.logo);
            SharedPreferenceUtil.putInfoString(activity, "user_birthday",
                    checkcoderesp.dy.userInfo.birthday);
            SharedPreferenceUtil.putInfoString(activity, "user_age", checkcoderesp.dy.userInfo.age);
            SharedPreferenceUtil.putInfoString(activity, "phone", DzCheckCodeLoginActivity.getCardEdit(activity)
                    .getText().toString().trim());
            SharedPreferenceUtil.putInfoString(activity, "rcloud_token", checkcoderesp.dy.token);
            Common.loginHX(activity);
            Intent intent = new Intent(activity, DzMainActivity.class);
            activity.startActivity(intent);
            ScreenManager.getScreenManager().pushActivity(activity);
        } else if (checkcoderesp.success == 2) {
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
        } else if(checkcoderesp.success == 3 || checkcoderesp.success == 5){
            if (!TextUtils.isEmpty(checkcoderesp.error)) {
                MentionUtil.showToast(activity, checkcoderesp.error);
            }
            DzCheckCodeLoginActivity.launchActivity(activity, RegisterActivity.class);
        }
    }
}
