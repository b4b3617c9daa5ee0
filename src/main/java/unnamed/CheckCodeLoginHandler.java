package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import dy.activity.ChangeActerActivity;
import dy.bean.CheckCodeResp;
import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzMainActivity;
import dy.job.MainActivity;
import dy.dz.FinishInfoActivity;
import dy.job.InputPersonalInitActivity;
import dy.util.Common;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

public final class CheckCodeLoginHandler extends Handler {

    final DzCheckCodeLoginActivity activity;

    public CheckCodeLoginHandler(DzCheckCodeLoginActivity loginActivity) {
        super();
        activity = loginActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        CheckCodeResp checkcoderesp = (CheckCodeResp) message.obj;
        if (checkcoderesp.success == 1) {
            JPushInterface.resumePush(activity);
            SharedPreferenceUtil.putInfoBoolean(activity, "is_load_contact_dz", false);
            SharedPreferenceUtil.putInfoBoolean(activity, "is_load_contact", false);
            SharedPreferenceUtil.putInfoString(activity, "phone", DzCheckCodeLoginActivity.getCardEdit(activity).getText().toString().trim());
            SharedPreferenceUtil.putInfoString(activity, "user_password", DzCheckCodeLoginActivity.getPasswordEdit(activity).getText().toString().trim());
            SharedPreferenceUtil.putInfoString(activity, "dz_uid", checkcoderesp.dz.uid);
            SharedPreferenceUtil.putInfoString(activity, "user_name", checkcoderesp.dz.title);
            SharedPreferenceUtil.putInfoString(activity, "companyid", checkcoderesp.dz.companyId);
            SharedPreferenceUtil.putInfoString(activity, "checkcode", "9");
            SharedPreferenceUtil.putInfoString(activity, "uid", checkcoderesp.dy.uid);
            SharedPreferenceUtil.putInfoString(activity, "userId", checkcoderesp.dy.userId);
            SharedPreferenceUtil.putInfoString(activity, "phone", DzCheckCodeLoginActivity.getCardEdit(activity).getText().toString().trim());
            if (TextUtils.equals(checkcoderesp.dz.is_complete, "1")) {
                SharedPreferenceUtil.putInfoBoolean(activity, "hasMerchant", true);
            } else {
                SharedPreferenceUtil.putInfoBoolean(activity, "hasMerchant", false);
            }
            if (TextUtils.equals(checkcoderesp.dy.is_complete, "1")) {
                SharedPreferenceUtil.putInfoBoolean(activity, "hasResume", true);
            } else {
                SharedPreferenceUtil.putInfoBoolean(activity, "hasResume", false);
            }
            SharedPreferenceUtil.putInfoBoolean(activity, "is_login", true);
            if (SharedPreferenceUtil.getInfoBoolean(activity, "has_identity", false)) {
                if (SharedPreferenceUtil.getInfoBoolean(activity, "is_dz", true)) {
                    if (TextUtils.equals(checkcoderesp.dz.is_complete, "1")) {
                        Common.loginHX(activity);
                        Intent intent = new Intent(activity, DzMainActivity.class);
                        activity.startActivity(intent);
                        ScreenManager.getScreenManager().pushActivity(activity);
                    } else {
                        Intent intent1 = new Intent(activity, FinishInfoActivity.class);
                        intent1.putExtra("from", "login");
                        activity.startActivity(intent1);
                    }
                } else if (TextUtils.equals(checkcoderesp.dy.is_complete, "1")) {
                    Common.loginHX(activity);
                    Intent intent2 = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent2);
                    ScreenManager.getScreenManager().pushActivity(activity);
                } else {
                    Intent intent3 = new Intent(activity, InputPersonalInitActivity.class);
                    intent3.putExtra("from", "login");
                    activity.startActivity(intent3);
                }
            } else {
                DzCheckCodeLoginActivity.launchActivity(activity, ChangeActerActivity.class);
            }
        } else if (checkcoderesp.success == 3) {
            SharedPreferenceUtil.putInfoString(activity, "phone", DzCheckCodeLoginActivity.getCardEdit(activity).getText().toString().trim());
            if (!TextUtils.isEmpty(checkcoderesp.error))
                Toast.makeText(activity, checkcoderesp.error, Toast.LENGTH_SHORT).show();
        } else if (checkcoderesp.success == 5) {
            SharedPreferenceUtil.putInfoString(activity, "phone", DzCheckCodeLoginActivity.getCardEdit(activity).getText().toString().trim());
            SharedPreferenceUtil.putInfoString(activity, "user_password", DzCheckCodeLoginActivity.getPasswordEdit(activity).getText().toString().trim());
            SharedPreferenceUtil.putInfoString(activity, "dz_uid", checkcoderesp.dz.uid);
            SharedPreferenceUtil.putInfoString(activity, "user_name", checkcoderesp.dz.title);
            SharedPreferenceUtil.putInfoString(activity, "companyid", checkcoderesp.dz.companyId);
            SharedPreferenceUtil.putInfoString(activity, "checkcode", "9");
            SharedPreferenceUtil.putInfoString(activity, "uid", checkcoderesp.dy.uid);
            SharedPreferenceUtil.putInfoString(activity, "userId", checkcoderesp.dy.userId);
            if (TextUtils.equals(checkcoderesp.dz.is_complete, "1")) {
                SharedPreferenceUtil.putInfoBoolean(activity, "hasMerchant", true);
            } else {
                SharedPreferenceUtil.putInfoBoolean(activity, "hasMerchant", false);
            }
            if (TextUtils.equals(checkcoderesp.dy.is_complete, "1")) {
                SharedPreferenceUtil.putInfoBoolean(activity, "hasResume", true);
            } else {
                SharedPreferenceUtil.putInfoBoolean(activity, "hasResume", false);
            }
            SharedPreferenceUtil.putInfoBoolean(activity, "is_login", true);
            if (SharedPreferenceUtil.getInfoBoolean(activity, "has_identity", false)) {
                if (SharedPreferenceUtil.getInfoBoolean(activity, "is_dz", true)) {
                    if (TextUtils.equals(checkcoderesp.dz.is_complete, "1")) {
                        Common.loginHX(activity);
                        Intent intent4 = new Intent(activity, DzMainActivity.class);
                        activity.startActivity(intent4);
                        ScreenManager.getScreenManager().pushActivity(activity);
                    } else {
                        Intent intent5 = new Intent(activity, FinishInfoActivity.class);
                        intent5.putExtra("from", "login");
                        activity.startActivity(intent5);
                    }
                } else if (TextUtils.equals(checkcoderesp.dy.is_complete, "1")) {
                    Common.loginHX(activity);
                    Intent intent6 = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent6);
                    ScreenManager.getScreenManager().pushActivity(activity);
                } else {
                    Intent intent7 = new Intent(activity, InputPersonalInitActivity.class);
                    intent7.putExtra("from", "login");
                    activity.startActivity(intent7);
                }
            } else {
                DzCheckCodeLoginActivity.launchActivity(activity, ChangeActerActivity.class);
            }
        } else if (!TextUtils.isEmpty(checkcoderesp.error))
            Toast.makeText(activity, checkcoderesp.error, Toast.LENGTH_SHORT).show();
    }
}
