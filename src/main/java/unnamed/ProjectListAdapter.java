/*
 * Builds the rows of the education list for ProjectListActivity, reusing recycled row views and
 * attaching listeners to each row. The project link opens a new project, a row click edits the
 * entry, and a long press offers deletion. All of these reach the activity through the adapter's
 * activity field.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.EducationListItem;
import dy.job.ProjectListActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class ProjectListAdapter extends ArrayAdapter<EducationListItem> {

	/**
	 * Same layout as the one passed to super; getView inflates from this field.
	 */
	int itemLayoutId = R.layout.education_item;
	LayoutInflater inflater;
	final  ProjectListActivity activity;
	/**
	 * The activity supplies the layout inflater and is the target of every row listener; context
	 * only goes to ArrayAdapter.
	 */
	public ProjectListAdapter(ProjectListActivity acttivity,Context context,
			List objects) {
		super(context, R.layout.education_item, objects);
		activity = acttivity;
		inflater = acttivity.getLayoutInflater();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final EducationListItem item = getItem(position);
		// Inflates only when no recycled view is given; otherwise the reused row's child views are
		// looked up through ViewHolder.get.
		if (convertView == null) {
			convertView = inflater.inflate(itemLayoutId, parent, false);
		}
		TextView tvEducation = (TextView) ViewHolder.get(convertView,
				R.id.id_job_title);
		TextView tvEducationSubTitle = (TextView) ViewHolder.get(convertView,
				R.id.id_job_subtitle);
		TextView tvProject = (TextView) ViewHolder.get(convertView,
				R.id.id_project_edit);
		// An item with no education_id shows the add prompt instead of the entry. Both branches
		// set both views because a recycled row may come from the other kind.
		if(TextUtils.isEmpty(item.education_id)){
			convertView.findViewById(R.id.to_add).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.project_item).setVisibility(View.GONE);
		}else{
			convertView.findViewById(R.id.to_add).setVisibility(View.GONE);
			convertView.findViewById(R.id.project_item).setVisibility(View.VISIBLE);
		}
		// Text is set even on add rows, where it stays hidden; null fields print as "null".
		tvEducation.setText(item.title+"("+item.school_name+")");
		tvEducationSubTitle.setText(item.start_time+"~"+item.end_time);
		// Listeners are recreated on every bind so they hold this row's position and item, not
		// those of the row the view was recycled from.
		tvProject.setOnClickListener(new ProjectOpenClickListener(this));
		convertView.setOnClickListener(new EducationEditClickListener(this,item));
		convertView.setOnLongClickListener(new EducationLongClickListener(this,position,item));
		
		return convertView;

	}

}
