package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.CandidateDetailActivity;
import dy.util.MentionUtil;

/**
 * On success the status is fixed at "5" and the item is returned with result 21. On failure the
 * screen stays open.
 */
public final class StatusHandler extends Handler {
	final CandidateDetailActivity activity;

	public StatusHandler(CandidateDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		BaseBean baseBean = (BaseBean) msg.obj;
		if (baseBean.success == 1) {

			Intent intent = new Intent();

			CandidateDetailActivity.getResumeItem(activity).rstatus = "5";

			intent.putExtra("resumeListItem",
					CandidateDetailActivity.getResumeItem(activity));
			activity.setResult(21, intent);
			activity.finish();
		} else {
			MentionUtil.showToast(activity, baseBean.error);
		}
	}
}
