package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzMyInfoActivity;
import dy.dz.fragment.RecruitNewFragment;
import dy.util.SharedPreferenceUtil;

/**
 * The underlined company info link of the completion tip opens the company profile, or the
 * check-code login when logged out.
 */
public final class MyInfoClickListener2 implements View.OnClickListener {
    final RecruitNewFragment fragment;

    public MyInfoClickListener2(final RecruitNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        if(SharedPreferenceUtil.getInfoBoolean(this.fragment.context, "is_login", false)) {
            this.fragment.startActivity(new Intent(this.fragment.context, DzMyInfoActivity.class));
        } else {
            this.fragment.startActivity(new Intent(this.fragment.context, DzCheckCodeLoginActivity.class));
        }
    }
}
