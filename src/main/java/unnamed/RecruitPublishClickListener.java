package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzSelectPositionActivity;
import dy.dz.fragment.RecruitNewFragment;
import dy.util.SharedPreferenceUtil;

/**
 * The publish button of the empty-job header: picks a position to publish when logged in,
 * otherwise opens the check-code login.
 */
public final class RecruitPublishClickListener implements View.OnClickListener {
    final RecruitNewFragment fragment;

    public RecruitPublishClickListener(final RecruitNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        if(SharedPreferenceUtil.getInfoBoolean(this.fragment.context, "is_login", false)) {
            this.fragment.startActivity(new Intent(this.fragment.context, DzSelectPositionActivity.class));
        } else {
            this.fragment.startActivity(new Intent(this.fragment.context, DzCheckCodeLoginActivity.class));
        }
    }
}
