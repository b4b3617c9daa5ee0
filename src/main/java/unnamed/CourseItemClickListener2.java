/*
 * Opens the topic list for a tapped course. It reads the course item from the list's adapter and
 * passes its course_id and title as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import dy.bean.CourseListItem;
import dy.job.AcademyActivity;
import dy.job.TopicListActtivity;

public final class CourseItemClickListener2 implements AdapterView.OnItemClickListener {
    final AcademyActivity activity;

    public CourseItemClickListener2(final AcademyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The item is taken from whatever the adapter holds at the tapped position when the click
        // happens.
        CourseListItem tmp = (CourseListItem) parent.getAdapter().getItem(position);
        Intent intent = new Intent(activity, TopicListActtivity.class);
        intent.putExtra("courseId", tmp.course_id);
        intent.putExtra("title", tmp.title);
        activity.startActivity(intent);
    }
}
