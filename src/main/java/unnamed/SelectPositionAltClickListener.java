package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzSelectPositionActivity;
import dy.dz.fragment.RecruitNewFragment;
import dy.util.SharedPreferenceUtil;

/**
 * Same routing as SelectPositionClickListener4: position selection when logged in, login
 * otherwise.
 */
public final class SelectPositionAltClickListener implements View.OnClickListener {
    final RecruitNewFragment fragment;

    public SelectPositionAltClickListener(RecruitNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // This needs an attached fragment, since getActivity() returns null after detach.
        if(SharedPreferenceUtil.isLogin(fragment.getActivity())) {
            this.fragment.startActivity(new Intent(this.fragment.context, DzSelectPositionActivity.class));
        } else {
            this.fragment.startActivity(new Intent(this.fragment.context, DzCheckCodeLoginActivity.class));
        }
    }
}
