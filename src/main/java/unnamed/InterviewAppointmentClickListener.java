/*
 * Opens InterviewAppointmentDetailActivity for the current applicant with the apply id, the
 * merchant id from the loaded resume info and the activity's user id. It is started for a result
 * with request code 20, so the candidate detail activity can recognise the reply by that code.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.CandidateDetailActivity;
import dy.job.InterviewAppointmentDetailActivity;

public final class InterviewAppointmentClickListener implements View.OnClickListener {
	final CandidateDetailActivity activity;

	public InterviewAppointmentClickListener(CandidateDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, InterviewAppointmentDetailActivity.class);
		intent.putExtra("apply_id", CandidateDetailActivity.getResumeItem(activity).apply_id);
		// Needs the resume info to be loaded with list.info present; otherwise this dereference
		// throws.
		intent.putExtra("merchant_id",
				CandidateDetailActivity.getResumeInfoResp(activity).list.info.merchant_id);
		intent.putExtra("userId", CandidateDetailActivity.getUserId(activity));
		activity.startActivityForResult(intent, 20);
	}
}
