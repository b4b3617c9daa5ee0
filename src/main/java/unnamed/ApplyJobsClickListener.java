/*
 * Handles the apply button on the job preview screen. When at least one job is selected, it joins
 * every item whose is_apply flag is 1 into a job_ids string and posts it with the fastfind_id
 * through CommonController. The reply goes to the activity's message handler as a
 * FastGetWorkRespSure.
 */
package unnamed;

import android.view.View;

import dy.bean.FastGetWorkRespSure;
import dy.bean.JobListItem;
import dy.controller.CommonController;
import dy.job.OneKeyJobPreviewActivity;
import dy.util.MentionUtil;

import java.util.List;

public final class ApplyJobsClickListener
        implements View.OnClickListener
{
    final OneKeyJobPreviewActivity activity;

    public ApplyJobsClickListener(OneKeyJobPreviewActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        // The item click listeners keep this count up to date; a count of zero stops here, before
        // any request is built.
        if (OneKeyJobPreviewActivity.getJobCount(this.activity) == 0)
        {
            MentionUtil.showToast(this.activity, "请至少选择1个职位");
            return;
        }
        // "jobId_merchantId;" for every selected job
        String jobIds = "";
        for (JobListItem item : (List<JobListItem>) OneKeyJobPreviewActivity.getJobs(this.activity))
        {
            if (item.is_apply == 1)
                jobIds = jobIds + item.job_id + "_" + item.merchant_id + ";";
        }
        // Both values go into the activity's shared map, so they replace any earlier entries under
        // these keys.
        this.activity.map.put("fastfind_id", "" + OneKeyJobPreviewActivity.getFastFindId(this.activity));
        this.activity.map.put("job_ids", jobIds);
        CommonController.getInstance().post("http://api.jobs.example/User/batchApplyResume", this.activity.map, this.activity, OneKeyJobPreviewActivity.getMessageHandler(this.activity), FastGetWorkRespSure.class);
    }
}
