/*
 * Keeps the tab cursor and the selected tab in step with the pager as the user swipes. On each
 * page selection it animates the cursor from the old position to the new one, picks that animation
 * by comparing the stored current index with the new position, marks the tab selected and records
 * the new index.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.dz.RemarkablePeopleActivity;

public final class RemarkablePeoplePageChangeListener implements ViewPager.OnPageChangeListener {
    final RemarkablePeopleActivity activity;

    public RemarkablePeoplePageChangeListener(RemarkablePeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        try {
            switch (position) {
                default:
                    break;
                case 0:
                    // Page 0 animates from cursor one to 0, whatever page came before.
                    RemarkablePeopleActivity.animateCursor(this.activity, RemarkablePeopleActivity.getCursorOne(this.activity), 0);
                    RemarkablePeopleActivity.selectTab(this.activity, 0);
                    break;
                case 1:
                    // Arriving from a lower index (page 0), the cursor moves from its start to
                    // cursor one; otherwise, from page 2, it moves from cursor two back to cursor
                    // one.
                    if (RemarkablePeopleActivity.getCurrentIndex(this.activity) < position) {
                        RemarkablePeopleActivity.animateCursor(this.activity, RemarkablePeopleActivity.getCursorStart(this.activity), RemarkablePeopleActivity.getCursorOne(this.activity));
                    } else {
                        RemarkablePeopleActivity.animateCursor(this.activity, RemarkablePeopleActivity.getCursorTwo(this.activity), RemarkablePeopleActivity.getCursorOne(this.activity));
                    }
                    RemarkablePeopleActivity.selectTab(this.activity, 1);
                    break;
                case 2:
                    // Page 2 animates only when arriving from a lower index; the tab is selected
                    // either way.
                    if (RemarkablePeopleActivity.getCurrentIndex(this.activity) < position)
                        RemarkablePeopleActivity.animateCursor(this.activity, RemarkablePeopleActivity.getCursorOne(this.activity), RemarkablePeopleActivity.getCursorTwo(this.activity));
                    RemarkablePeopleActivity.selectTab(this.activity, 2);
            }
            // This stored index is what the next selection compares against.
            RemarkablePeopleActivity.setCurrentIndex(this.activity, position);
        } catch (Exception e) {
        }
    }
}
