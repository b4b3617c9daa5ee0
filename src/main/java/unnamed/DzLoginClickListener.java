/*
 * Click handler that chooses the non-dz role and then sends the user on.
 */
package unnamed;

import android.view.View;

import com.litesuits.http.log.HttpLog;

import dy.activity.ChangeActerActivity;
import dy.activity.register.RegisterHelper;
import dy.dz.DzCheckCodeLoginActivity;
import dy.util.Common;
import dy.util.SharedPreferenceUtil;

public final class DzLoginClickListener implements View.OnClickListener {

    final ChangeActerActivity activity;

    public DzLoginClickListener(ChangeActerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both preference flags are written before the branch, so the chosen role is saved
        // whichever path is taken.
        SharedPreferenceUtil.putInfoBoolean(activity, "is_dz", false);
        SharedPreferenceUtil.putInfoBoolean(activity, "has_identity", true);
        // A logged-in user with a resume goes straight to the chat login. A logged-in user without
        // one goes to the next registration step. A user who is not logged in goes to the
        // check-code login screen, and this activity closes.
        if (SharedPreferenceUtil.isLogin(activity)) {
            HttpLog.i("aab", "" + SharedPreferenceUtil.getInfoBoolean(activity, "hasResume", false));
            if (SharedPreferenceUtil.getInfoBoolean(activity, "hasResume", false)) {
                Common.loginHX(activity);
            } else {
                ChangeActerActivity.openScreenOne(activity, RegisterHelper.getHelper().nextRegister());
            }
        } else {
            ChangeActerActivity.openScreenTwo(activity, DzCheckCodeLoginActivity.class);
            activity.finish();
        }
    }
}
