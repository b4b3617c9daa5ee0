/*
 * Tab click that moves the recruit pager to the second page with a smooth scroll and highlights
 * tab 1 straight away rather than after the scroll ends.
 */
package unnamed;

import android.view.View;

import dy.dz.RecruitPositionListActivity;

public final class RecruitTab1ClickListener implements View.OnClickListener {
           final RecruitPositionListActivity activity;
            public RecruitTab1ClickListener(RecruitPositionListActivity activity) {
                this.activity = activity;
            }
    public void onClick(View view) {
                RecruitPositionListActivity.getViewPager(activity).setCurrentItem(1, true);
                RecruitPositionListActivity.updateTabHighlight(activity, 1);
            }
}
