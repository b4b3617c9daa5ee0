/*
 * Opens the topic list for a course when a row of the academy course list is tapped. It passes the
 * course id and title of the item the adapter returns for that position.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import dy.bean.CourseListItem;
import dy.fragment.AcademyFragment;
import dy.job.TopicListActtivity;

public final class CourseItemClickListener implements AdapterView.OnItemClickListener {
	final AcademyFragment fragment;

	public CourseItemClickListener(AcademyFragment academyFragment) {
		this.fragment = academyFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The item comes from the adapter at the clicked position rather than from the fragment's
		// own list.
		CourseListItem bean = (CourseListItem) parent.getAdapter().getItem(
				position);
		Intent intent = new Intent(fragment.activity,
				TopicListActtivity.class);
		intent.putExtra("courseId", bean.course_id);
		intent.putExtra("title", bean.title);
		fragment.startActivity(intent);
	}
}
