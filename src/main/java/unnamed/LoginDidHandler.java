/*
 * Second step of the code login in DzCheckCodeLoginActivity: receives the device-id reply and then
 * posts the actual login. A non-null GetDidResp is cached and its did is saved to shared
 * preferences. Then loginV3 is posted with the activity's mobile, password and that did, and the
 * CheckCodeResp reply goes to the activity's login handler. A null reply shows a toast and removes
 * the cached entry.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.bean.GetDidResp;
import dy.controller.CommonController;
import dy.dz.DzCheckCodeLoginActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class LoginDidHandler extends Handler
{
    public LoginDidHandler(DzCheckCodeLoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        // The reply is stored on the activity first, so every read below sees the same object.
        DzCheckCodeLoginActivity.setDidResp(activity, (GetDidResp)message.obj);
        if (DzCheckCodeLoginActivity.getDidResp(activity) != null)
        {
            // 86400 seconds keeps the cached reply for one day.
            DzCheckCodeLoginActivity.getCache(activity).put("GetDidResp", DzCheckCodeLoginActivity.getDidResp(activity), 86400);
            SharedPreferenceUtil.putInfoString(activity, "did", DzCheckCodeLoginActivity.getDidResp(activity).did);
            LinkedHashMap params = new LinkedHashMap();
            params.put("mobile", DzCheckCodeLoginActivity.getMobile(activity));
            params.put("password", DzCheckCodeLoginActivity.getPassword(activity));
            params.put("did", DzCheckCodeLoginActivity.getDidResp(activity).did);
            // The login request is only sent after a did has been obtained and saved.
            CommonController.getInstance().post("https://api.recruit.example/User/loginV3", params, activity, DzCheckCodeLoginActivity.getLoginHandler(activity), CheckCodeResp.class);
        } else
        {
            MentionUtil.showToast(activity, "\u83B7\u53D6\u5931\u8D25");
            DzCheckCodeLoginActivity.getCache(activity).remove("GetDidResp");
        }
    }

    final DzCheckCodeLoginActivity activity;
}
