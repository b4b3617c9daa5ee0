/*
 * Click handler on the candidate detail screen that sets an application to status "3" by posting
 * to the apply-status endpoint. The server reply goes to the activity's interview handler. If the
 * resume item's rstatus is already "3", it closes the screen and shows a toast instead.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.CandidateDetailActivity;
import dy.util.MentionUtil;

public final class BackupClickListener implements View.OnClickListener {
	final CandidateDetailActivity activity;

	public BackupClickListener(CandidateDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		// The early return skips the request, so tapping an item that already has status "3" never
		// posts again.
		if (CandidateDetailActivity.getResumeItem(activity).rstatus
				.equals("3")) {
			activity.finish();
			MentionUtil.showToast(activity, "已设置为备选");
			return;
		}
		// Request fields go into maps owned by the activity, so their values stay there after the
		// click returns.
		CandidateDetailActivity.getPostMap(activity).put("apply_id",
				CandidateDetailActivity.getResumeItem(activity).apply_id);
		CandidateDetailActivity.getDetailMap(activity).put("status", "3");

		CommonController
				.getInstance()
				.post("http://api.recruit.example/company/updateApplyStatus",
						CandidateDetailActivity.getOptionMap(activity),
						activity,
						CandidateDetailActivity
								.getInterviewHandler(activity),
						BaseBean.class);
	}
}
