/*
 * Handler that finishes mobile binding once the check request delivers a CheckCodeResp in
 * message.obj. Push is resumed before the result is examined. On success it closes every screen on
 * the stack except the code login screen, writes the login session and profile fields from the
 * response into shared preferences, and then opens MainActivity. On failure it only shows the
 * error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import dy.bean.CheckCodeResp;
import dy.dz.BindMobileActivity;
import dy.dz.DzCheckCodeLoginActivity;
import dy.job.MainActivity;
import dy.util.LoadingViewManager;
import dy.util.MentionUtil;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

public final class BindMobileCheckCodeHandler extends Handler
{

    public BindMobileCheckCodeHandler(BindMobileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        // message.obj must be a CheckCodeResp; any other type throws ClassCastException, and a
        // null obj fails at resp.success.
        CheckCodeResp resp = (CheckCodeResp)message.obj;
        JPushInterface.resumePush(activity);
        if(resp.success == 1)
        {
            JPushInterface.resumePush(activity);
            LoadingViewManager.getProgressDialog(activity);
            ScreenManager.getScreenManager().popAllActivityExceptOne(DzCheckCodeLoginActivity.class);
            SharedPreferenceUtil.putInfoBoolean(activity, "is_login", true);
            SharedPreferenceUtil.putInfoBoolean(activity, "is_need_login_rcloud", true);
            SharedPreferenceUtil.putInfoBoolean(activity, "is_dz", false);
            // The phone comes from the input field, not from the response, so it is the number as
            // typed, trimmed but with any inner spaces kept.
            SharedPreferenceUtil.putInfoString(activity, "phone", BindMobileActivity.getPhoneInput(activity).getText().toString().trim());
            SharedPreferenceUtil.putInfoString(activity, "dz_uid", resp.dz.uid);
            SharedPreferenceUtil.putInfoString(activity, "companyid", resp.dz.companyId);
            // On this path checkcode is always stored as the literal "9".
            SharedPreferenceUtil.putInfoString(activity, "checkcode", "9");
            SharedPreferenceUtil.putInfoString(activity, "uid", resp.dy.uid);
            SharedPreferenceUtil.putInfoString(activity, "userId", resp.dy.userId);
            SharedPreferenceUtil.putInfoString(activity, "user_name", resp.dy.userInfo.true_name);
            SharedPreferenceUtil.putInfoString(activity, "user_gender", resp.dy.userInfo.gender);
            SharedPreferenceUtil.putInfoString(activity, "user_logo", resp.dy.userInfo.logo);
            SharedPreferenceUtil.putInfoString(activity, "user_birthday", resp.dy.userInfo.birthday);
            SharedPreferenceUtil.putInfoString(activity, "user_age", resp.dy.userInfo.age);
            // All preference writes finish before startTargetActivity is called, so they are
            // already stored when it runs.
            SharedPreferenceUtil.putInfoString(activity, "rcloud_token", resp.dy.token);
            BindMobileActivity.startTargetActivity(activity, MainActivity.class);
        } else
        {
            // A null or empty error shows no toast, so a failure can pass without any message.
            if(!TextUtils.isEmpty(resp.error))
                MentionUtil.showToast(activity, resp.error);
            return;
        }
    }

    final BindMobileActivity activity;
}
