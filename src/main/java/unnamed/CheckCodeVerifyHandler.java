/*
 * Handles the server's answer to the registration code check. On success it shows a toast, saves
 * the code and the trimmed phone in shared preferences, and opens the registration form. Any other
 * result opens the login screen with the phone number in its extras and shows the server's error.
 * Either way this screen finishes.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.LoginNewActivity;
import dy.dz.RegisterNewActivity;
import dy.job.RegisterActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class CheckCodeVerifyHandler extends Handler
{

    public CheckCodeVerifyHandler(RegisterNewActivity activity)
    {
        super();
        this.activity = activity;
    }

    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        CheckCodeResp resp = (CheckCodeResp)message.obj;
        if (resp.success == 1)
        {
            MentionUtil.showToast(activity, "\u9A8C\u8BC1\u6210\u529F");
            // The values are stored under the keys checkcode and phone, so they outlive this
            // activity once it finishes.
            SharedPreferenceUtil.putInfoString(activity, "checkcode", RegisterNewActivity.getCheckCode(activity));
            SharedPreferenceUtil.putInfoString(activity, "phone", RegisterNewActivity.getPhoneEdit(activity).getText().toString().trim());
            activity.openActivity(RegisterActivity.class);
            activity.finish();
            return;
        } else
        {
            Intent intent = new Intent(activity, LoginNewActivity.class);
            // Unlike the success path, this passes the field text untrimmed. The second extra tags
            // the intent with isRegister under register_new_activity.
            intent.putExtra("user_phone", RegisterNewActivity.getPhoneEdit(activity).getText().toString());
            intent.putExtra("register_new_activity", "isRegister");
            activity.startActivity(intent);
            activity.finish();
            MentionUtil.showToast(activity, resp.error);
            return;
        }
    }

    final RegisterNewActivity activity;
}
