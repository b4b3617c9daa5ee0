/*
 * Opens the job detail screen for a tapped row of the nearby-job list. It passes along the row's
 * job id, merchant id and merchant title.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import dy.bean.JobListItem;
import dy.dz.JobDetailActivity;
import dy.dz.NearJobListNewActivity;

public final class NearJobItemClickListener implements AdapterView.OnItemClickListener {
	final NearJobListNewActivity activity;

	public NearJobItemClickListener(NearJobListNewActivity activity) {
		this.activity = activity;
	}
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item comes from whatever adapter the list holds at click time, which is the
		// JobListAdapter the list handler installed.
		JobListItem item = (JobListItem)parent.getAdapter().getItem(position);
		Intent intent = new Intent(NearJobListNewActivity.getContext(this.activity), JobDetailActivity.class);
		// The extra keys are plain strings, so the detail screen has to read them under exactly
		// these names.
		intent.putExtra("jobId", item.job_id);
		intent.putExtra("merchant_id", item.merchant_id);
		intent.putExtra("merchantTitle", item.merchant_title);
		NearJobListNewActivity.getContext(this.activity).startActivity(intent);
	}
}
