/*
 * Opens ProjectDetailActivity for the activity's resume, passing its id as resumeid, with request
 * code 50. This differs from the 20 used for editing an education entry.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.ProjectDetailActivity;
import dy.job.ProjectListActivity;

final class ProjectOpenClickListener implements View.OnClickListener {

	final ProjectListAdapter adapter;
	ProjectOpenClickListener( ProjectListAdapter adapter){
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity,ProjectDetailActivity.class);
		intent.putExtra("resumeid", ProjectListActivity.getResumeId(adapter.activity));
		adapter.activity.startActivityForResult(intent, 50);
	}
}
