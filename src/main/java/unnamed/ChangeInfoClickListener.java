/*
 * Routes a click to one of two screens, depending on whether SharedPreferenceUtil reports the user
 * as logged in.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.ChangeInfoActivity;
import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzMyInfoActivity;
import dy.util.SharedPreferenceUtil;

public final class ChangeInfoClickListener implements View.OnClickListener {
    final DzMyInfoActivity activity;

    public ChangeInfoClickListener(DzMyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A logged-in user opens ChangeInfoActivity. Anyone else is sent to
        // DzCheckCodeLoginActivity, and this click is not remembered, so they must tap again after
        // logging in.
        if (SharedPreferenceUtil.isLogin(activity)) {
            Intent intent = new Intent(activity, ChangeInfoActivity.class);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, DzCheckCodeLoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
