/*
 * Click handler for the second tab: it scrolls the activity's pager to page 1 with animation, then
 * marks tab 1 as selected.
 */
package unnamed;

import android.view.View;

import dy.dz.RemarkablePeopleActivity;

public final class RemarkablePeopleSecondTabListener implements View.OnClickListener {
    final RemarkablePeopleActivity activity;

    public RemarkablePeopleSecondTabListener(RemarkablePeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RemarkablePeopleActivity.getViewPager(this.activity).setCurrentItem(1, true);
        RemarkablePeopleActivity.selectTab(this.activity, 1);
    }
}
