/*
 * Keeps the course list's cursor and selected tab in step with the pager's two pages.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.job.CourseListActtivity;

public final class CourseListPageChangeListener implements ViewPager.OnPageChangeListener {
    final CourseListActtivity activity;

    public CourseListPageChangeListener(CourseListActtivity activity) {
        this.activity = activity;
    }

    public final void onPageScrolled(int i, float v, int i2) {
    }

    /**
     * Page 0 moves the cursor from the page distance back to 0. Page 1 moves it from the cursor
     * offset to the page distance only when coming from a lower page, such as 0. The new page is
     * stored last, so the next call compares against it. Any exception is swallowed, and in that
     * case the page is not stored.
     */
    public final void onPageSelected(int arg) {
        try {
            switch (arg) {
                case 0:
                    CourseListActtivity.moveCursor(this.activity, CourseListActtivity.getPageDistance(this.activity), 0);
                    CourseListActtivity.selectTab(this.activity, 0);
                    break;
                case 1:
                    if (CourseListActtivity.getCurrentPage(this.activity) < arg) {
                        CourseListActtivity.moveCursor(this.activity, CourseListActtivity.getCursorOffset(this.activity), CourseListActtivity.getPageDistance(this.activity));
                    }
                    CourseListActtivity.selectTab(this.activity, 1);
                    break;
            }
            CourseListActtivity.setCurrentPage(this.activity, arg);
        } catch (Exception e) {
        }
    }

    public final void onPageScrollStateChanged(int i) {
    }
}
