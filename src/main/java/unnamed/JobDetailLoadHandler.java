/*
 * Applies the job detail reply to JobDetailActivity after storing it there. Success code 1 shows
 * the scroll view and fills the page through initJobData. Code 3 hides the scroll view and shows
 * the pager container instead. Any other code only shows the error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.JobDetailResp;
import dy.dz.JobDetailActivity;
import dy.util.MentionUtil;

public final class JobDetailLoadHandler extends Handler {

    final JobDetailActivity activity;

    public JobDetailLoadHandler(JobDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        JobDetailActivity.setDetailResp(activity, (JobDetailResp) msg.obj);
        // The reply must be stored first, because every branch below reads it back through
        // getDetailResp.
        if (JobDetailActivity.getDetailResp(activity).success == 1) {
            JobDetailActivity.setMerchantName(activity, JobDetailActivity.getDetailResp(activity).list.company_id);
            JobDetailActivity.getScrollView(activity).setVisibility(View.VISIBLE);
            activity.initJobData();
        } else if (JobDetailActivity.getDetailResp(activity).success == 3) {
            JobDetailActivity.getScrollView(activity).setVisibility(View.GONE);
            JobDetailActivity.getPagerContainer(activity).setVisibility(View.VISIBLE);
        } else {
            MentionUtil.showToast(activity, JobDetailActivity.getDetailResp(activity).error);
        }
    }
}
