/*
 * Confirm button of the cancel-interview dialog. It puts the interview id and status "3" into the
 * activity's maps, records "3" as the activity's resume status, posts the interview-status update
 * with the reply going to the activity's status handler, and then dismisses the dialog. It reaches
 * the activity through the CancelInterviewClickListener that created it.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.CandidateDetailActivity;

final class ConfirmCancelInterviewListener implements View.OnClickListener {
	final CancelInterviewClickListener cancelInterviewListener;

	ConfirmCancelInterviewListener(
			CancelInterviewClickListener cancelInterviewListener) {
		this.cancelInterviewListener = cancelInterviewListener;
	}

	@Override
	public final void onClick(View v) {
		// interviewInfo is not checked again here; this relies on CancelInterviewClickListener's
		// guard having passed before the dialog was shown.
		CandidateDetailActivity
				.getHeaderMap(cancelInterviewListener.activity)
				.put("interview_id",
						CandidateDetailActivity.getResumeInfoResp(
								cancelInterviewListener.activity).list.interviewInfo.interview_id);
		CandidateDetailActivity.getStateMap(cancelInterviewListener.activity)
				.put("status", "3");

		// This is set before any reply arrives; ResumeDetailBackListener copies this value into
		// the item it returns.
		CandidateDetailActivity.setResumeStatus(
				cancelInterviewListener.activity, "3");
		CommonController
				.getInstance()
				.post("http://api.recruit.example/company/updateInterviewStatusV2",
						CandidateDetailActivity
								.getNoteMap(cancelInterviewListener.activity),
						cancelInterviewListener.activity,
						CandidateDetailActivity
								.getStatusHandler(cancelInterviewListener.activity),
						BaseBean.class);

		// The dialog closes as soon as post returns, without waiting for the server's answer.
		CandidateDetailActivity.getMyDialog(cancelInterviewListener.activity)
				.dismiss();

	}
}
