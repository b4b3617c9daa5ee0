/*
 * Runs when the cancel-interview dialog is confirmed. It fills the activity's request maps with
 * the interview id and status "3", records "3" as the resume status, and posts the update with a
 * BaseBean reply for the activity's cancel handler. Then it closes the dialog.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzCandidateDetailActivity;

final class CancelInterviewConfirmListener implements View.OnClickListener {
    final CancelInterviewClickListener2 cancelInterviewClickListener;

    CancelInterviewConfirmListener(CancelInterviewClickListener2 cancelInterviewClickListener) {
        this.cancelInterviewClickListener = cancelInterviewClickListener;
    }

    @Override
    public final void onClick(View v) {
        DzCandidateDetailActivity.getBodyMap(cancelInterviewClickListener.activity).put("interview_id", DzCandidateDetailActivity.getResumeInfoResp(cancelInterviewClickListener.activity).data.interview.interview_id);
        DzCandidateDetailActivity.getInterviewMap(cancelInterviewClickListener.activity).put("status", "3");
        // CandidateBackClickListener copies this value into the list item's rstatus when the user
        // goes back.
        DzCandidateDetailActivity.setResumeStatus(cancelInterviewClickListener.activity, "3");
        CommonController.getInstance().post("http://api.jobs.example/company/updateInterviewStatusV2", DzCandidateDetailActivity.getNoteMap(cancelInterviewClickListener.activity), cancelInterviewClickListener.activity, DzCandidateDetailActivity.getCancelHandler(cancelInterviewClickListener.activity), BaseBean.class);
        DzCandidateDetailActivity.getMyDialog(cancelInterviewClickListener.activity).dismiss();
    }
}
