package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzSelectPositionActivity;
import dy.dz.fragment.RecruitNewFragment;
import dy.util.SharedPreferenceUtil;

/**
 * Routes to position selection when logged in, otherwise to login.
 */
public final class LoginSelectPositionClickListener implements View.OnClickListener {
    final RecruitNewFragment fragment;

    public LoginSelectPositionClickListener(RecruitNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // A missing "is_login" entry reads as false, so it counts as logged out.
        if(SharedPreferenceUtil.getInfoBoolean(this.fragment.context, "is_login", false)) {
            this.fragment.startActivity(new Intent(this.fragment.context, DzSelectPositionActivity.class));
        } else {
            this.fragment.startActivity(new Intent(this.fragment.context, DzCheckCodeLoginActivity.class));
        }
    }
}
