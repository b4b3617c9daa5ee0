/*
 * Runs on the UI thread after a successful logout. It clears the saved login and identity state
 * and removes cached responses. It then opens the check-code login screen and closes every other
 * screen except the splash screen.
 */
package unnamed;

import dy.activity.ChangeActerActivity;
import dy.activity.SplashActivity;
import dy.dz.DzCheckCodeLoginActivity;
import dy.util.ACache;
import dy.util.LoadingViewManager;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

final class LogoutSuccessRunnable implements Runnable {

    final LogoutCallback callback;

    LogoutSuccessRunnable(LogoutCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        LoadingViewManager.dimissProgressDialog(callback.activity);
        // Resetting these flags makes the next launch treat the user as logged out with no role
        // chosen. The ids are set to empty strings rather than removed.
        SharedPreferenceUtil.putInfoBoolean(callback.activity, "is_login", false);
        SharedPreferenceUtil.putInfoBoolean(callback.activity, "has_identity", false);
        SharedPreferenceUtil.putInfoBoolean(callback.activity, "hasMerchant", false);
        SharedPreferenceUtil.putInfoBoolean(callback.activity, "hasResume", false);
        SharedPreferenceUtil.putInfoString(callback.activity, "userId", "");
        SharedPreferenceUtil.putInfoString(callback.activity, "companyid", "");
        SharedPreferenceUtil.putInfoString(callback.activity, "checkcode", "");
        // The two cached responses are removed so the next user cannot see them.
        ACache.get(callback.activity).remove("GetDidResp");
        ACache.get(callback.activity).remove("findresp");
        // The login screen is started before the activity stack is cleared and this activity is
        // finished, so at least one screen stays visible.
        ChangeActerActivity.openScreenFour(callback.activity, DzCheckCodeLoginActivity.class);
        ScreenManager.getScreenManager().popAllActivityExceptOne(SplashActivity.class);
        callback.activity.finish();
    }
}
