/*
 * Shows a confirmation dialog for cancelling the candidate's interview, but only when the loaded
 * resume info has interview info with status "0" or "1". Confirming runs
 * ConfirmCancelInterviewListener, which sends the cancel request. In every other case the click
 * does nothing.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import dy.dz.CandidateDetailActivity;
import dy.view.MyDialog;

public final class CancelInterviewClickListener implements View.OnClickListener {
	final CandidateDetailActivity activity;

	public CancelInterviewClickListener(CandidateDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		try {
			TextView view_content = new TextView(activity);
			view_content.setText("您确认取消面试吗？");
			view_content.setTextColor(activity.getResources().getColor(
					R.color.font_content_color));

			// Each link of the chain is null-checked in order, so an unloaded response or a resume
			// without an interview leaves the click silent instead of throwing.
			if (CandidateDetailActivity.getResumeInfoResp(activity) != null
					&& CandidateDetailActivity.getResumeInfoResp(activity).list != null
					&& CandidateDetailActivity.getResumeInfoResp(activity).list.interviewInfo != null
					&& (CandidateDetailActivity.getResumeInfoResp(activity).list.interviewInfo.status
							.equals("0") || CandidateDetailActivity
							.getResumeInfoResp(activity).list.interviewInfo.status
							.equals("1"))) {
				// The dialog is stored on the activity so the confirm listener can fetch it later
				// and dismiss it.
				CandidateDetailActivity.setMyDialog(activity, new MyDialog(
						activity, "提示", "您确认取消面试吗？",
						new ConfirmCancelInterviewListener(this)));
				CandidateDetailActivity.getDialog(activity).show();
			}
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
	}
}
