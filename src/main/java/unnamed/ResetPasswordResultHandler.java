/*
 * Handles the reply to a password change or recovery. On success 1 it toasts one of two
 * confirmations, picked by the stored is_login flag, and finishes the activity. Otherwise it
 * toasts response.error and keeps the screen open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.bean.CheckCodeResp;
import dy.dz.SetUPUserPasswordActivity;
import dy.util.SharedPreferenceUtil;

public final class ResetPasswordResultHandler extends Handler {
    final SetUPUserPasswordActivity activity;

    public ResetPasswordResultHandler(SetUPUserPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        CheckCodeResp response = (CheckCodeResp) msg.obj;
        if (response.success == 1) {
            // is_login true shows the password-changed message; false or unset shows the
            // password-recovered message.
            if (SharedPreferenceUtil.getInfoBoolean(activity, "is_login", false)) {
                Toast.makeText(activity, "修改密码成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity,"找回密码成功", Toast.LENGTH_SHORT).show();
            }
            activity.finish();
        } else {
            Toast.makeText(activity, response.error, Toast.LENGTH_SHORT).show();
        }
    }
}
