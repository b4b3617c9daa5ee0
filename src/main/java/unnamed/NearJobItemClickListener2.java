/*
 * Opens the second-style detail screen for one nearby job, picked by index from the first-style
 * activity's NearJobList. It then finishes the current screen, so the new detail screen takes its
 * place.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.job.JobDetailActivityNewFrist;
import dy.job.JobDetailActivityNewSecond;

final class NearJobItemClickListener2 implements View.OnClickListener {
	
	/**
	 * Index into NearJobList fixed when the adapter built the cell; it must still be in range when
	 * the cell is clicked.
	 */
	final int position;
	final NearJobListAdapter adapter;
	
	NearJobItemClickListener2(NearJobListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(adapter.activity, JobDetailActivityNewSecond.class);
		Bundle bundle = new Bundle();
		// Job id, merchant id and title are read from the list entry each time, so they reflect
		// the list as it is at click time.
		bundle.putString("jobId", JobDetailActivityNewFrist.getDetail(adapter.activity).NearJobList.get(position).job_id);
		bundle.putString("merchant_id", JobDetailActivityNewFrist.getDetail(adapter.activity).NearJobList.get(position).merchant_id);
		bundle.putString("merchantTitle", JobDetailActivityNewFrist.getDetail(adapter.activity).NearJobList.get(position).title);
		bundle.putInt("positionid", Integer.valueOf(JobDetailActivityNewFrist.getDetail(adapter.activity).NearJobList.get(position).position_id));
		intent.putExtras(bundle);
		adapter.activity.startActivity(intent);
		// finish() after startActivity closes this detail screen, so pressing back from the new
		// one skips it.
		adapter.activity.finish();
	}
}
