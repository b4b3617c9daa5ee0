/*
 * Handles the registration reply. On success it registers the device, saves credentials and fresh
 * account flags to shared preferences, and opens ChangeActerActivity with the code, phone and
 * password as extras. A success code of 2 leaves the registration screen open, and every other
 * outcome closes it.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import dy.activity.ChangeActerActivity;
import dy.bean.CheckCodeResp;
import dy.dz.DzRegisterActivityNew;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class RegisterSuccessHandler extends Handler {
    final DzRegisterActivityNew activity;

    public RegisterSuccessHandler(DzRegisterActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Push is resumed before the reply is inspected, so this runs for every outcome.
        JPushInterface.resumePush(activity);
        CheckCodeResp resp = (CheckCodeResp) msg.obj;
        // resp is dereferenced without a check, so the sender must always deliver a non-null
        // CheckCodeResp.
        if (resp.success == 1) {
            MentionUtil.showToast(activity, "注册成功");
            DzRegisterActivityNew.registerDevice(activity, DzRegisterActivityNew.getMobile(this.activity));
            Intent intent = new Intent(activity, ChangeActerActivity.class);
            intent.putExtra("checkcode", DzRegisterActivityNew.getSessionId(activity));
            intent.putExtra("phone", DzRegisterActivityNew.getMobile(activity));
            intent.putExtra("user_password", DzRegisterActivityNew.getDeviceId(activity));
            SharedPreferenceUtil.putInfoString(activity, "phone", DzRegisterActivityNew.getMobile(activity));
            SharedPreferenceUtil.putInfoString(activity, "checkcode", DzRegisterActivityNew.getSessionId(activity));
            SharedPreferenceUtil.putInfoString(activity, "user_password", DzRegisterActivityNew.getDeviceId(activity));
            // The new account is marked logged in, with no merchant, resume or identity yet.
            SharedPreferenceUtil.putInfoBoolean(activity, "is_login", true);
            SharedPreferenceUtil.putInfoBoolean(activity, "hasMerchant", false);
            SharedPreferenceUtil.putInfoBoolean(activity, "hasResume", false);
            SharedPreferenceUtil.putInfoBoolean(activity, "has_identity", false);
            // Ids come from both nested parts of the reply, dy and dz, so both must be present
            // when success is 1.
            SharedPreferenceUtil.putInfoString(activity, "uid", resp.dy.uid);
            SharedPreferenceUtil.putInfoString(activity, "userId", resp.dy.userId);
            SharedPreferenceUtil.putInfoString(activity, "dz_uid", resp.dz.uid);
            SharedPreferenceUtil.putInfoString(activity, "companyid", resp.dz.companyId);
            activity.startActivity(intent);
        } else if (resp.success == 2) {
            return;
        }
        // Reached on success and on any code other than 2, so the screen closes after starting
        // ChangeActerActivity as well.
        activity.finish();
    }
}
