package unnamed;

import android.view.View;

import dy.dz.fragment.RecruitNewFragment;
import dy.util.SharedPreferenceUtil;

/**
 * Closes the completion tip. The close time is stored, so the tip stays hidden for a day.
 */
public final class CloseRecruitClickListener implements View.OnClickListener {
    final RecruitNewFragment fragment;

    public CloseRecruitClickListener(final RecruitNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        SharedPreferenceUtil.putInfoString(this.fragment.context, "dz_close_time", String.valueOf(System.currentTimeMillis()));
        RecruitNewFragment.getCloseTipLayout(this.fragment).setVisibility(View.GONE);
    }
}
