/*
 * Handles the registration response for the phone-code screen. Success 1 stores the entered code
 * and the trimmed phone in shared preferences and opens DzRegisterActivity. Anything else opens
 * LoginNewActivity with the phone and an isRegister marker and shows the server's error. Either
 * way the code screen finishes.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.DzCheckPhoneCodeActivity;
import dy.dz.DzRegisterActivity;
import dy.dz.LoginNewActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

/**
 * Handler for CheckCodeResult message.
 */
public final class CheckCodeResultHandler2 extends Handler {
    final DzCheckPhoneCodeActivity activity;
    /** Ctor */
    public CheckCodeResultHandler2(final DzCheckPhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(final Message msg) {
        super.handleMessage(msg);

        CheckCodeResp resp = (CheckCodeResp) msg.obj;
        if (resp.success == 1) {
            MentionUtil.showToast(activity, "验证成功");
            // Both values are written before finish(), because they are read from this activity's
            // fields and edit text.
            SharedPreferenceUtil.putInfoString(activity,"checkcode", DzCheckPhoneCodeActivity.getSmsCode(activity));
            SharedPreferenceUtil.putInfoString(activity,"phone", DzCheckPhoneCodeActivity.getPhoneEdit(activity).getText().toString().trim());
            DzCheckPhoneCodeActivity.openRegisterPage(activity, DzRegisterActivity.class);
            activity.finish();
        } else {
            Intent intent = new Intent(activity, LoginNewActivity.class);
            // Unlike the success branch, the phone is passed here without trimming.
            intent.putExtra("user_phone", DzCheckPhoneCodeActivity.getPhoneEdit(activity).getText().toString());
            intent.putExtra("register_new_activity", "isRegister");
            activity.startActivity(intent);
            activity.finish();
            MentionUtil.showToast(activity, resp.error);
        }
    }
}
