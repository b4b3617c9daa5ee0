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
	/**
	 * The item is read through the AdapterView's own adapter, so the position maps to the shown
	 * list. The job id, merchant id and merchant title go to the detail screen.
	 */
	public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
		JobListItem localJobListItem = (JobListItem)paramAdapterView.getAdapter().getItem(paramInt);
		Intent localIntent = new Intent(NearJobListNewActivity.getContext(this.activity), JobDetailActivity.class);
		localIntent.putExtra("jobId", localJobListItem.job_id);
		localIntent.putExtra("merchant_id", localJobListItem.merchant_id);
		localIntent.putExtra("merchantTitle", localJobListItem.merchant_title);
		NearJobListNewActivity.getContext(this.activity).startActivity(localIntent);
	}
}
