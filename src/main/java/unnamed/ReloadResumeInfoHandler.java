/*
 * Handles the reply to a status-changing request. If success is 1, it requests the applicant's
 * resume info again, and the reply goes to the activity's resume-info handler. Otherwise it shows
 * a toast with the server's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.ApplyResumeInfoResp;
import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.CandidateDetailActivity;
import dy.util.MentionUtil;

public final class ReloadResumeInfoHandler extends Handler {
	final CandidateDetailActivity activity;

	public ReloadResumeInfoHandler(CandidateDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.obj has to be a BaseBean; any other object throws ClassCastException at this cast.
		BaseBean baseBean = (BaseBean) msg.obj;
		if (baseBean.success == 1) {
			CommonController
					.getInstance()
					.post("http://api.recruit.example/company/getApplyResumeInfo",
							CandidateDetailActivity.getInfoMap(activity),
							activity,
							CandidateDetailActivity
									.getResumeInfoHandler(activity),
							ApplyResumeInfoResp.class);
		} else {
			MentionUtil.showToast(activity, baseBean.error);
		}
	}
}
