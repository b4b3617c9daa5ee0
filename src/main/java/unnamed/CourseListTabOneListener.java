/*
 * Jumps the course pager to page 1 with a smooth scroll and marks tab 1 as selected on click.
 */
package unnamed;

import android.view.View;

import dy.job.CourseListActtivity;

public final class CourseListTabOneListener implements View.OnClickListener {
    final CourseListActtivity activity;

    public CourseListTabOneListener(CourseListActtivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        CourseListActtivity.getViewPager(this.activity).setCurrentItem(1, true);
        CourseListActtivity.selectTab(this.activity, 1);
    }
}
