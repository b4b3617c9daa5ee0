/*
 * Click handler for the first tab: it scrolls the activity's pager to page 0 with animation, then
 * marks tab 0 as selected.
 */
package unnamed;

import android.view.View;

import dy.dz.RemarkablePeopleActivity;

public final class RemarkablePeopleFirstTabListener implements View.OnClickListener {
    final RemarkablePeopleActivity activity;

    public RemarkablePeopleFirstTabListener(RemarkablePeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RemarkablePeopleActivity.getViewPager(this.activity).setCurrentItem(0, true);
        RemarkablePeopleActivity.selectTab(this.activity, 0);
    }
}
