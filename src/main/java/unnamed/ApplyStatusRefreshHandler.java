/*
 * Handles the reply to a status change by reloading the candidate's resume info instead of closing
 * the screen. A successful reply reposts the activity's param map and asks for an
 * ApplyResumeInfoNewResp, the type ApplyResumeInfoHandler reads. A failure shows the error in a
 * toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.ApplyResumeInfoNewResp;
import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzCandidateDetailActivity;
import dy.util.MentionUtil;

/**
 * 改变投递状态回调handler
 */
public final class ApplyStatusRefreshHandler extends Handler {
	final DzCandidateDetailActivity activity;

	public ApplyStatusRefreshHandler(DzCandidateDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		BaseBean resp = (BaseBean) msg.obj;
		if (resp.success == 1) {
			CommonController.getInstance().post("http://api.jobs.example/company/getApplyResumeInfo", DzCandidateDetailActivity.getParamMap(activity), activity, DzCandidateDetailActivity.getResumeHandler(activity), ApplyResumeInfoNewResp.class);
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
