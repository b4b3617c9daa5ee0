/*
 * Opens the interview scheduling screen for this application and waits for its result under
 * request code 20. It passes the apply id, merchant id and user id. It needs loaded resume info
 * with a resumeInfo; ApplyResumeInfoHandler shows the details only in that case.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCandidateDetailActivity;
import dy.job.InterviewAppointmentDetailActivity;

/**
 * 安排面试
 */
public final class InterviewAppointmentClickListener2 implements View.OnClickListener {
    final DzCandidateDetailActivity activity;

    public InterviewAppointmentClickListener2(DzCandidateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, InterviewAppointmentDetailActivity.class);
        intent.putExtra("apply_id", DzCandidateDetailActivity.getResumeListItem(activity).apply_id);
        intent.putExtra("merchant_id", DzCandidateDetailActivity.getResumeInfoResp(activity).data.resumeInfo.merchant_id);
        intent.putExtra("userId", DzCandidateDetailActivity.getUserId(activity));
        activity.startActivityForResult(intent, 20);
    }
}
