/*
 * Click handler that sets the application to status "4" through the apply-status endpoint, with
 * the reply handled by the activity's interview handler. If the resume item already has rstatus
 * "4", it finishes the screen and shows a toast without sending anything.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.CandidateDetailActivity;
import dy.util.MentionUtil;

public final class NoConsiderClickListener implements View.OnClickListener {
	final CandidateDetailActivity activity;

	public NoConsiderClickListener(CandidateDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// Returning early avoids posting the same status twice for an item already marked "4".
		if (CandidateDetailActivity.getResumeItem(activity).rstatus
				.equals("4")) {
			activity.finish();
			MentionUtil.showToast(activity, "已设置为不考虑");
			return;
		}
		// The apply id and status are written into maps held by the activity before the post is
		// issued.
		CandidateDetailActivity.getInterviewMap(activity).put("apply_id",
				CandidateDetailActivity.getResumeItem(activity).apply_id);
		CandidateDetailActivity.getContactMap(activity).put("status", "4");

		CommonController
				.getInstance()
				.post("http://api.recruit.example/company/updateApplyStatus",
						CandidateDetailActivity.getRequestMap(activity),
						activity,
						CandidateDetailActivity.getInterviewHandler(activity),
						BaseBean.class);
	}
}
