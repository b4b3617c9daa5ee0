/*
 * Click handler that chooses the dz role and then sends the user on.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.litesuits.http.log.HttpLog;

import dy.activity.ChangeActerActivity;
import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzMainActivity;
import dy.dz.FinishInfoActivity;
import dy.util.Common;
import dy.util.SharedPreferenceUtil;

public final class MerchantLoginClickListener implements View.OnClickListener {

    final ChangeActerActivity activity;

    public MerchantLoginClickListener(ChangeActerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The role and identity flags are saved before the branch, so they hold whichever path is
        // taken.
        SharedPreferenceUtil.putInfoBoolean(activity, "is_dz", true);
        SharedPreferenceUtil.putInfoBoolean(activity, "has_identity", true);
        if (SharedPreferenceUtil.isLogin(activity)) {
            HttpLog.i("aab", "" + SharedPreferenceUtil.getInfoBoolean(activity, "hasMerchant", false));
            // A user who already has a merchant record logs into chat and opens the main dz
            // screen. This activity is not finished, so it stays on the back stack.
            if (SharedPreferenceUtil.getInfoBoolean(activity, "hasMerchant", false)) {
                Common.loginHX(activity);
                Intent intent1 = new Intent(activity, DzMainActivity.class);
                activity.startActivity(intent1);
            } else {
                // The "from" extra set to "login" tells the info screen how it was reached. This
                // activity is finished so the user cannot go back to role selection.
                Intent intent2 = new Intent(activity, FinishInfoActivity.class);
                intent2.putExtra("from", "login");
                activity.startActivity(intent2);
                activity.finish();
            }
        } else {
            // A user who is not logged in goes to the check-code login screen, and this activity
            // closes.
            ChangeActerActivity.openScreenThree(activity, DzCheckCodeLoginActivity.class);
            activity.finish();
        }
    }
}
