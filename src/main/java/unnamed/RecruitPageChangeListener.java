/*
 * Keeps the recruit-position tab cursor and tab highlight in step with the two-page pager, and
 * records the selected page on the activity.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import dy.dz.RecruitPositionListActivity;

public final class RecruitPageChangeListener implements OnPageChangeListener {
           final RecruitPositionListActivity activity;
            public RecruitPageChangeListener(RecruitPositionListActivity activity) {
                this.activity = activity;
            }

    public void onPageScrollStateChanged(int i) {
            }

    public void onPageScrolled(int i, float f, int j) {
            }

    public void onPageSelected(int i) {
                // Any exception is swallowed. If one is thrown before the index is saved, the old
                // index stays in place.
                try {
                    switch (i) {
                        // Page 0 always animates the cursor from the tab spacing back to 0.
                        case 0:
                            RecruitPositionListActivity.animateCursor(activity, RecruitPositionListActivity.getTabSpacing(activity), 0);
                            RecruitPositionListActivity.updateTabHighlight(activity, 0);
                            break;
                        case 1:
                            // Page 1 animates from the cursor offset to the tab spacing only when
                            // it is reached from a lower index. Coming from page 0 moves the
                            // cursor; reselecting page 1 does not.
                            if (RecruitPositionListActivity.getCurrentIndex(activity) < i) {
                                RecruitPositionListActivity.animateCursor(activity, RecruitPositionListActivity.getCursorOffset(activity), RecruitPositionListActivity.getTabSpacing(activity));
                            }
                            RecruitPositionListActivity.updateTabHighlight(activity, 1);
                            break;
                    }
                    // The index is saved last because the page 1 check compares against the
                    // previous index.
                    RecruitPositionListActivity.setCurrentIndex(activity, i);

                } catch (Exception e) {
                }
            }
}
