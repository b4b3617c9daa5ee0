/*
 * Receives the resume-info reply, stores it on the activity and chooses which view to show. On
 * success with list and list.info present, it shows the scroll view and calls showResumeInfo to
 * fill it. On success without data, or on failure, it hides the scroll view and shows the header
 * layout; a failure also shows a toast with the server error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.ApplyResumeInfoResp;
import dy.dz.CandidateDetailActivity;
import dy.util.MentionUtil;

public final class ResumeInfoHandler extends Handler {
	final CandidateDetailActivity activity;

	public ResumeInfoHandler(CandidateDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Stored first, because every check below and the other listeners, such as the cancel and
		// rewards handlers, read the response back through the getter.
		CandidateDetailActivity.setResumeInfoResp(activity,
				(ApplyResumeInfoResp) msg.obj);
		if (CandidateDetailActivity.getResumeInfoResp(activity).success == 1) {
			// The header is hidden here and shown again only in the empty-data branch.
			CandidateDetailActivity.getHeaderLayout(activity).setVisibility(
					View.GONE);
			// list is checked before list.info, so a missing list never reaches the second
			// dereference.
			if (CandidateDetailActivity.getResumeInfoResp(activity).list == null
					|| CandidateDetailActivity.getResumeInfoResp(activity).list.info == null) {
				CandidateDetailActivity.getScrollView(activity).setVisibility(
						View.GONE);
				CandidateDetailActivity.getHeaderLayout(activity)
						.setVisibility(View.VISIBLE);
			} else {
				CandidateDetailActivity.getScrollView(activity).setVisibility(
						View.VISIBLE);
				CandidateDetailActivity.showResumeInfo(activity);
			}
		} else {
			CandidateDetailActivity.getScrollView(activity).setVisibility(
					View.GONE);
			CandidateDetailActivity.getHeaderLayout(activity).setVisibility(
					View.VISIBLE);
			MentionUtil.showToast(activity,
					CandidateDetailActivity.getResumeInfoResp(activity).error);

		}
	}

}
