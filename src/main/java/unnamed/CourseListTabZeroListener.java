/*
 * Jumps the course pager to page 0 with a smooth scroll and marks tab 0 as selected on click.
 */
package unnamed;

import android.view.View;

import dy.job.CourseListActtivity;

public final class CourseListTabZeroListener implements View.OnClickListener {
    final CourseListActtivity activity;

    public CourseListTabZeroListener(CourseListActtivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        CourseListActtivity.getViewPager(this.activity).setCurrentItem(0, true);
        CourseListActtivity.selectTab(this.activity, 0);
    }
}
