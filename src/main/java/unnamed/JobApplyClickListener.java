/*
 * Handles the talk button on a job row: it records the job as the fragment's selected job, adds
 * its job and merchant ids to the fragment's shared request map, and posts that map so
 * JobDetailHandler receives the JobDetailResp.
 */
package unnamed;

import android.view.View;

import dy.bean.JobDetailResp;
import dy.bean.JobListItem;
import dy.controller.CommonController;
import dy.fragment.FindJobNewFragment;

final class JobApplyClickListener implements View.OnClickListener {
    final JobListAdapter4 adapter;
    final JobListItem item;

    JobApplyClickListener(JobListAdapter4 adapter, JobListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The selected job is set before posting because JobDetailHandler and CheckChatHandler5
        // read it when their responses arrive.
        FindJobNewFragment.setSelectedJob(adapter.fragment, item);
        adapter.fragment.map.put("job_id", item.job_id);
        adapter.fragment.map.put("merchant_id", item.merchant_id);
        CommonController.getInstance().post("http://api.jobapp.example/UserV3/getJobInfoForIM", adapter.fragment.map, adapter.fragment.getActivity(), FindJobNewFragment.getJobDetailHandler(adapter.fragment), JobDetailResp.class);
    }
}
