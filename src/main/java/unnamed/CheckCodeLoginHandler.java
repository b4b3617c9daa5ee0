/*
 * Reacts to the server's reply to a password login by saving account fields in shared preferences
 * and opening the next screen. The reply arrives as a CheckCodeResp in message.obj. Success 1 and
 * success 5 save the same session data and route the same way. Success 3 only keeps the typed
 * phone and shows the error, and any other code only shows the error. Routing reads two flags
 * saved elsewhere, has_identity and is_dz, together with the is_complete field of the dz or dy
 * part of the reply.
 */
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

/**
 * Holds the login activity so it can read its input fields and start screens from it. The
 * no-argument Handler constructor binds to the Looper of the thread that creates it.
 */
public final class CheckCodeLoginHandler extends Handler {

    final DzCheckCodeLoginActivity activity;

    public CheckCodeLoginHandler(DzCheckCodeLoginActivity loginActivity) {
        super();
        activity = loginActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // message.obj must be a CheckCodeResp: any other object throws ClassCastException, and a
        // null obj fails on the next line with NullPointerException.
        CheckCodeResp resp = (CheckCodeResp) message.obj;
        if (resp.success == 1) {
            // Only success 1 resumes push delivery and clears both contact-load flags; the success
            // 5 branch skips these three steps.
            JPushInterface.resumePush(activity);
            SharedPreferenceUtil.putInfoBoolean(activity, "is_load_contact_dz", false);
            SharedPreferenceUtil.putInfoBoolean(activity, "is_load_contact", false);
            // Phone and password are read from the edit boxes when the reply arrives, trimmed at
            // both ends, rather than taken from what was sent with the request.
            SharedPreferenceUtil.putInfoString(activity, "phone", DzCheckCodeLoginActivity.getCardEdit(activity).getText().toString().trim());
            SharedPreferenceUtil.putInfoString(activity, "user_password", DzCheckCodeLoginActivity.getPasswordEdit(activity).getText().toString().trim());
            // Success reads both the dz and dy parts of the reply, so a reply missing either one
            // throws NullPointerException here or a few lines below.
            SharedPreferenceUtil.putInfoString(activity, "dz_uid", resp.dz.uid);
            SharedPreferenceUtil.putInfoString(activity, "user_name", resp.dz.title);
            SharedPreferenceUtil.putInfoString(activity, "companyid", resp.dz.companyId);
            SharedPreferenceUtil.putInfoString(activity, "checkcode", "9");
            SharedPreferenceUtil.putInfoString(activity, "uid", resp.dy.uid);
            SharedPreferenceUtil.putInfoString(activity, "userId", resp.dy.userId);
            SharedPreferenceUtil.putInfoString(activity, "phone", DzCheckCodeLoginActivity.getCardEdit(activity).getText().toString().trim());
            // TextUtils.equals treats null as unequal to "1", so a missing is_complete stores
            // false.
            if (TextUtils.equals(resp.dz.is_complete, "1")) {
                SharedPreferenceUtil.putInfoBoolean(activity, "hasMerchant", true);
            } else {
                SharedPreferenceUtil.putInfoBoolean(activity, "hasMerchant", false);
            }
            if (TextUtils.equals(resp.dy.is_complete, "1")) {
                SharedPreferenceUtil.putInfoBoolean(activity, "hasResume", true);
            } else {
                SharedPreferenceUtil.putInfoBoolean(activity, "hasResume", false);
            }
            // is_login is written before routing, so the next screen already sees the user as
            // logged in.
            SharedPreferenceUtil.putInfoBoolean(activity, "is_login", true);
            // Without a stored has_identity the user goes to ChangeActerActivity. is_dz defaults
            // to true, so a saved identity with no is_dz flag takes the dz path.
            if (SharedPreferenceUtil.getInfoBoolean(activity, "has_identity", false)) {
                if (SharedPreferenceUtil.getInfoBoolean(activity, "is_dz", true)) {
                    // Example: with is_dz true, a dz.is_complete of "1" opens DzMainActivity after
                    // loginHX; "0" opens FinishInfoActivity with from=login and skips loginHX.
                    if (TextUtils.equals(resp.dz.is_complete, "1")) {
                        Common.loginHX(activity);
                        Intent intent = new Intent(activity, DzMainActivity.class);
                        activity.startActivity(intent);
                        // The login activity is pushed onto ScreenManager's stack only on the
                        // paths that reach a main screen.
                        ScreenManager.getScreenManager().pushActivity(activity);
                    } else {
                        Intent intent = new Intent(activity, FinishInfoActivity.class);
                        intent.putExtra("from", "login");
                        activity.startActivity(intent);
                    }
                } else if (TextUtils.equals(resp.dy.is_complete, "1")) {
                    Common.loginHX(activity);
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                    ScreenManager.getScreenManager().pushActivity(activity);
                } else {
                    Intent intent = new Intent(activity, InputPersonalInitActivity.class);
                    intent.putExtra("from", "login");
                    activity.startActivity(intent);
                }
            } else {
                DzCheckCodeLoginActivity.launchActivity(activity, ChangeActerActivity.class);
            }
        } else if (resp.success == 3) {
            SharedPreferenceUtil.putInfoString(activity, "phone", DzCheckCodeLoginActivity.getCardEdit(activity).getText().toString().trim());
            if (!TextUtils.isEmpty(resp.error))
                Toast.makeText(activity, resp.error, Toast.LENGTH_SHORT).show();
        } else if (resp.success == 5) {
            SharedPreferenceUtil.putInfoString(activity, "phone", DzCheckCodeLoginActivity.getCardEdit(activity).getText().toString().trim());
            SharedPreferenceUtil.putInfoString(activity, "user_password", DzCheckCodeLoginActivity.getPasswordEdit(activity).getText().toString().trim());
            SharedPreferenceUtil.putInfoString(activity, "dz_uid", resp.dz.uid);
            SharedPreferenceUtil.putInfoString(activity, "user_name", resp.dz.title);
            SharedPreferenceUtil.putInfoString(activity, "companyid", resp.dz.companyId);
            SharedPreferenceUtil.putInfoString(activity, "checkcode", "9");
            SharedPreferenceUtil.putInfoString(activity, "uid", resp.dy.uid);
            SharedPreferenceUtil.putInfoString(activity, "userId", resp.dy.userId);
            if (TextUtils.equals(resp.dz.is_complete, "1")) {
                SharedPreferenceUtil.putInfoBoolean(activity, "hasMerchant", true);
            } else {
                SharedPreferenceUtil.putInfoBoolean(activity, "hasMerchant", false);
            }
            if (TextUtils.equals(resp.dy.is_complete, "1")) {
                SharedPreferenceUtil.putInfoBoolean(activity, "hasResume", true);
            } else {
                SharedPreferenceUtil.putInfoBoolean(activity, "hasResume", false);
            }
            SharedPreferenceUtil.putInfoBoolean(activity, "is_login", true);
            if (SharedPreferenceUtil.getInfoBoolean(activity, "has_identity", false)) {
                if (SharedPreferenceUtil.getInfoBoolean(activity, "is_dz", true)) {
                    if (TextUtils.equals(resp.dz.is_complete, "1")) {
                        Common.loginHX(activity);
                        Intent intent = new Intent(activity, DzMainActivity.class);
                        activity.startActivity(intent);
                        ScreenManager.getScreenManager().pushActivity(activity);
                    } else {
                        Intent intent = new Intent(activity, FinishInfoActivity.class);
                        intent.putExtra("from", "login");
                        activity.startActivity(intent);
                    }
                } else if (TextUtils.equals(resp.dy.is_complete, "1")) {
                    Common.loginHX(activity);
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                    ScreenManager.getScreenManager().pushActivity(activity);
                } else {
                    Intent intent = new Intent(activity, InputPersonalInitActivity.class);
                    intent.putExtra("from", "login");
                    activity.startActivity(intent);
                }
            } else {
                DzCheckCodeLoginActivity.launchActivity(activity, ChangeActerActivity.class);
            }
        } else if (!TextUtils.isEmpty(resp.error))
            Toast.makeText(activity, resp.error, Toast.LENGTH_SHORT).show();
    }
}
