/*
 * Closes the course list screen by finishing its activity when the bound view is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.CourseListActtivity;

public final class CourseListCloseListener implements View.OnClickListener {
    final CourseListActtivity activity;

    public CourseListCloseListener(CourseListActtivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.finish();
    }
}
