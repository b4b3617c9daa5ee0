/*
 * Tab click that moves the recruit pager to the first page with a smooth scroll and highlights tab
 * 0 straight away rather than after the scroll ends.
 */
package unnamed;

import android.view.View;

import dy.dz.RecruitPositionListActivity;

public final class RecruitTab0ClickListener implements View.OnClickListener {
           final RecruitPositionListActivity activity;
            public RecruitTab0ClickListener(RecruitPositionListActivity activity) {
                this.activity = activity;
            }
    public void onClick(View view) {
                RecruitPositionListActivity.getViewPager(activity).setCurrentItem(0, true);
                RecruitPositionListActivity.updateTabHighlight(activity, 0);
            }
}
