/*
 * Opens DzSelectPositionActivity for a logged-in user and DzCheckCodeLoginActivity otherwise.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzMyInfoActivity;
import dy.dz.DzSelectPositionActivity;
import dy.util.SharedPreferenceUtil;

public final class SelectPositionClickListener implements View.OnClickListener {
    final DzMyInfoActivity activity;

    public SelectPositionClickListener(DzMyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Login is read from the "is_login" boolean preference. A missing value defaults to false,
        // which means the login screen.
        if (SharedPreferenceUtil.getInfoBoolean(activity, "is_login", false)) {
            Intent intent = new Intent(activity, DzSelectPositionActivity.class);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, DzCheckCodeLoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
