package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzSelectPositionActivity;
import dy.dz.fragment.RecruitNewFragment;
import dy.util.SharedPreferenceUtil;

/**
 * Same routing as LoginSelectPositionClickListener, driven by the stored "is_login" flag.
 */
public final class LoginSelectPositionAltClickListener implements View.OnClickListener {
    final RecruitNewFragment fragment;

    public LoginSelectPositionAltClickListener(final RecruitNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // The default false makes a missing flag send the user to login.
        if(SharedPreferenceUtil.getInfoBoolean(this.fragment.context, "is_login", false)) {
            Intent intent = new Intent(this.fragment.context, DzSelectPositionActivity.class);
            this.fragment.startActivity(intent);
        } else {
            this.fragment.startActivity(new Intent(this.fragment.context, DzCheckCodeLoginActivity.class));
        }
    }
}
