package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzSelectPositionActivity;
import dy.dz.fragment.RecruitNewFragment;
import dy.util.SharedPreferenceUtil;

/**
 * Opens position selection when logged in, otherwise login.
 */
public final class SelectPositionClickListener4 implements View.OnClickListener {
    final RecruitNewFragment fragment;

    public SelectPositionClickListener4(RecruitNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The login check uses getActivity(), which is null once the fragment is detached from its
        // activity.
        if(SharedPreferenceUtil.isLogin(this.fragment.getActivity())) {
            this.fragment.startActivity(new Intent(this.fragment.context, DzSelectPositionActivity.class));
        } else {
            this.fragment.startActivity(new Intent(this.fragment.context, DzCheckCodeLoginActivity.class));
        }
    }
}
