/*
 * Completes a successful logout on the UI thread. It hides the progress dialog, resets the stored
 * login flags and ids, and drops three cached responses. Then it opens the check-code login screen
 * and clears the activity stack.
 */
package unnamed;

import dy.activity.SplashActivity;
import dy.dz.DzCheckCodeLoginActivity;
import dy.util.ACache;
import dy.util.LoadingViewManager;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

final class LogoutSuccessTask implements Runnable {
    private final LogoutCallback2 owner;

    LogoutSuccessTask(final LogoutCallback2 owner) {
        this.owner = owner;
    }

    public final void run() {
        LoadingViewManager.dimissProgressDialog(this.owner.activity);
        // Login state is overwritten with false or empty values before any navigation, so the
        // login screen opens on a logged-out state.
        SharedPreferenceUtil.putInfoBoolean(this.owner.activity, "is_login", false);
        SharedPreferenceUtil.putInfoBoolean(this.owner.activity, "hasMerchant",
                false);
        SharedPreferenceUtil.putInfoBoolean(this.owner.activity, "hasResume",
                false);
        SharedPreferenceUtil.putInfoBoolean(this.owner.activity, "has_identity",
                false);
        SharedPreferenceUtil.putInfoString(this.owner.activity, "userId", "");
        SharedPreferenceUtil.putInfoString(this.owner.activity, "companyid", "");
        SharedPreferenceUtil.putInfoString(this.owner.activity, "checkcode", "");
        ACache.get(this.owner.activity).remove("GetDidResp");
        ACache.get(this.owner.activity).remove("RecruitBaseResp");
        ACache.get(this.owner.activity).remove("findresp");
        // The login screen is started first. Then every tracked activity except SplashActivity is
        // popped, and this settings screen finishes itself.
        this.owner.activity.openActivity(DzCheckCodeLoginActivity.class);
        ScreenManager.getScreenManager().popAllActivityExceptOne(
                SplashActivity.class);
        this.owner.activity.finish();
    }
}
