/*
 * Sends the request to set interview rewards for the shown candidate, but only when the loaded
 * resume info's is_click equals "1". The interview id, the candidate's user id and the rewards
 * type go into the activity's maps, and the post's reply goes to the activity's call handler. Any
 * other is_click value makes the tap do nothing.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.CandidateDetailActivity;

public final class SetJobRewardsClickListener implements View.OnClickListener {
	final CandidateDetailActivity activity;

	public SetJobRewardsClickListener(CandidateDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// 点击设置发放面试奖励
		if (CandidateDetailActivity.getResumeInfoResp(activity).list.is_click.equals("1")) {
			// This needs list.interviewInfo and list.info to be loaded; only is_click is checked
			// before they are dereferenced.
			CandidateDetailActivity.getResumeMap(activity).put(
					"interview_id",
					CandidateDetailActivity.getResumeInfoResp(activity).list.interviewInfo.interview_id);
			CandidateDetailActivity.getSalaryMap(activity).put("user_id",
					CandidateDetailActivity.getResumeInfoResp(activity).list.info.user_id);

			CandidateDetailActivity.getStatusMap(activity).put("type",
					CandidateDetailActivity.getResumeInfoResp(activity).list.rewards_type);

			CommonController
					.getInstance()
					.post("http://api.recruit.example/company/setJobRewardsV2",
							CandidateDetailActivity.getAgeMap(activity), activity,
							CandidateDetailActivity.getCallHandler(activity), BaseBean.class);
		}
	}
}
