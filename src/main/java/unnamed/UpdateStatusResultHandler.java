/*
 * Handles a status-update reply. On success it copies the "status" value the activity placed in
 * its apply map into the resume item, returns the item as result 21 under "resumeListItem" and
 * finishes. On failure it only shows a toast with the error.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.CandidateDetailActivity;
import dy.util.MentionUtil;

public final class UpdateStatusResultHandler extends Handler {
	final CandidateDetailActivity activity;

	public UpdateStatusResultHandler(CandidateDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		BaseBean baseBean = (BaseBean) msg.obj;
		if (baseBean.success == 1) {

			Intent intent = new Intent();

			// Uses the value that was sent with the request, so the returned item matches the
			// accepted change; for example, sending status "4" gives rstatus "4".
			CandidateDetailActivity.getResumeItem(activity).rstatus = CandidateDetailActivity
					.getApplyMap(activity).get("status");

			intent.putExtra("resumeListItem",
					CandidateDetailActivity.getResumeItem(activity));
			activity.setResult(21, intent);
			activity.finish();
		} else {
			MentionUtil.showToast(activity, baseBean.error);
		}
	}
}
