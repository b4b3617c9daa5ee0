/*
 * Handles the contact button of one job row. It marks the row's job as the fragment's selected
 * job, then posts a request for that job's details. The reply goes to the fragment's job detail
 * handler. Selecting first matters because FindDayDetailHandler and FindDayChatHandler read the
 * selected job when the replies arrive.
 */
package unnamed;

import android.view.View;

import dy.bean.JobDetailResp;
import dy.bean.JobListItem;
import dy.controller.CommonController;
import dy.fragment.FindDayFragment;

import java.util.LinkedHashMap;

final class JobItemClickListener2 implements View.OnClickListener {
    final JobListAdapter3 adapter;
    final JobListItem item;

    JobItemClickListener2(JobListAdapter3 adapter,JobListItem jobListItem) {
        this.adapter = adapter;
        item=jobListItem;
    }

    @Override
    public final void onClick(View view) {
        FindDayFragment.setSelectedJob(adapter.fragment, item);
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("job_id", item.job_id);
        linkedHashMap.put("merchant_id", item.merchant_id);
        CommonController.getInstance().post("http://api.recruit.example/UserV3/getJobInfoForIM",
                linkedHashMap,
                adapter.fragment.getContext(),
                FindDayFragment.getJobDetailHandler(adapter.fragment), JobDetailResp.class);
    }
}
