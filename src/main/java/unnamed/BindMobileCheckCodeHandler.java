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

    public BindMobileCheckCodeHandler(BindMobileActivity bindmobileactivity)
    {
        activity = bindmobileactivity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        CheckCodeResp resp = (CheckCodeResp)message.obj;
        JPushInterface.resumePush(activity);
        if(resp.success == 1)
        {
            JPushInterface.resumePush(activity);
            LoadingViewManager.getProgressDialog(activity);
            ScreenManager.getScreenManager().popAllActivityExceptOne(DzCheckCodeLoginActivity.class);
            SharedPreferenceUtil.putInfoBoolean(activity, "is_login", true);
            SharedPreferenceUtil.putInfoBoolean(activity, "is_need_login_rcloud", true);
            SharedPreferenceUtil.putInfoString(activity, "phone", BindMobileActivity.getPhoneInput(activity).getText().toString().trim());
            BindMobileActivity.startTargetActivity(activity, MainActivity.class);
        } else
        {
            if(!TextUtils.isEmpty(resp.error))
                MentionUtil.showToast(activity, resp.error);
            return;
        }
    }

    final BindMobileActivity activity;
}
