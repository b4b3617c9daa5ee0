package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.RecruitJobInfo;
import dy.dz.PositionDetailsActivity;

/**
 * Opens the detail screen for one job row.
 */
final class JobItemClickListener implements View.OnClickListener {
    final JobListAdapter2 adapter;
    final RecruitJobInfo job;

    JobItemClickListener(JobListAdapter2 adapter, RecruitJobInfo job) {
        this.adapter = adapter;
        this.job = job;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.fragment.activity, PositionDetailsActivity.class);
        // These extra keys, "guset_count" included, must match exactly what
        // PositionDetailsActivity reads.
        intent.putExtra("jobId", job.job_id);
        intent.putExtra("PositionTitle", job.title);
        intent.putExtra("guset_count", job.guest_count);
        intent.putExtra("talk_count", job.talk_count);
        adapter.fragment.startActivity(intent);
    }
}
