/*
 * Opens PositionDetailsActivity for the job row that was tapped. It passes the job id under
 * "jobId" and the title under "PositionTitle".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.MyInfoJob;
import dy.dz.PositionDetailsActivity;

final class JobClickListener implements View.OnClickListener {
    final JobAdapter adapter;
    final MyInfoJob job;

    JobClickListener(JobAdapter adapter, MyInfoJob job) {
        this.adapter = adapter;
        this.job = job;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.activity, PositionDetailsActivity.class);
        // The job is captured when the listener is made, in JobAdapter.getView.
        intent.putExtra("jobId", job.job_id);
        intent.putExtra("PositionTitle", job.title);
        adapter.activity.startActivity(intent);
    }
}
