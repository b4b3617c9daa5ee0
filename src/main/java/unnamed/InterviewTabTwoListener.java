/*
 * Switches the interview pager to page 2 with a smooth scroll and recolours the tabs at once,
 * without waiting for the scroll to finish.
 */
package unnamed;

import android.view.View;

import dy.dz.InterviewActivityV2;

public final class InterviewTabTwoListener implements View.OnClickListener {


    final InterviewActivityV2 activity;

    public InterviewTabTwoListener(InterviewActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        InterviewActivityV2.getViewPager(activity).setCurrentItem(2, true);
        InterviewActivityV2.applyTabColors(activity, 2);
    }
}
