/*
 * Flips the activity's filter flag on each click and swaps the footer image resource to match.
 * List dividers become 1 pixel when the flag turns off and 0 when it turns on. The job rows are
 * then redrawn through the adapter.
 */
package unnamed;

import android.view.View;

import dy.job.JobListActivity;

public final class ListModeToggleListener implements View.OnClickListener {
	final JobListActivity activity;

	public ListModeToggleListener(JobListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (JobListActivity.isHasFilter(activity)) {
			JobListActivity.setHasFilter(activity, false);
			JobListActivity.getFooterImage(activity)
					.setImageResource(2131230889);
			JobListActivity.getJobListView(activity).setDividerHeight(1);
		} else {
			JobListActivity.setHasFilter(activity, true);
			JobListActivity.getFooterImage(activity)
					.setImageResource(2131231621);
			JobListActivity.getJobListView(activity).setDividerHeight(0);
		}
		JobListActivity.getJobAdapter(activity).notifyDataSetChanged();
	}
}
