/*
 * Fills the success screen from a detail reply. The reply is always stored on the activity, and
 * only when success is 1 are the images, text fields and record list populated and a job-detail
 * link wired. SuccessJobDetailClickListener and ThanksMsgHandler read this stored reply later, so
 * it must be set before either of them runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.GrabLuckyMoneyDetailResp;
import dy.job.GrabLuckyMoneySuccessActivity;
import dy.util.Utility;

public final class GrabLuckyMoneyDetailHandler extends Handler {
	final GrabLuckyMoneySuccessActivity activity;

	public GrabLuckyMoneyDetailHandler(final GrabLuckyMoneySuccessActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		// The reply is stored even when it failed, so later readers always see the newest reply
		// rather than an older successful one.
		GrabLuckyMoneySuccessActivity.setDetailResp(activity, (GrabLuckyMoneyDetailResp) message.obj);
		if (GrabLuckyMoneySuccessActivity.getDetailResp(activity).success == 1) {
			activity.imageLoader.displayImage(GrabLuckyMoneySuccessActivity.getDetailResp(activity).list.logo,
					GrabLuckyMoneySuccessActivity.getAvatarView(activity));
			activity.imageLoader.displayImage(GrabLuckyMoneySuccessActivity.getDetailResp(activity).list.job_info.job_logo,
					GrabLuckyMoneySuccessActivity.getCoverImage(activity));
			GrabLuckyMoneySuccessActivity.getNameView(activity).setText(GrabLuckyMoneySuccessActivity.getDetailResp(activity).list.true_name);
			// View getters and reply fields do not match by name: the job view gets the amount,
			// and the count view gets the company name plus a suffix. When changing a line, follow
			// the reply field, not the getter name.
			GrabLuckyMoneySuccessActivity.getJobView(activity).setText(GrabLuckyMoneySuccessActivity.getDetailResp(activity).list.amount);
			GrabLuckyMoneySuccessActivity.getCountView(activity)
					.setText(GrabLuckyMoneySuccessActivity.getDetailResp(activity).list.job_info.company_true_name + "正在急聘");
			GrabLuckyMoneySuccessActivity.getThankView(activity).setText(GrabLuckyMoneySuccessActivity.getDetailResp(activity).list.job_info.job_title);
			GrabLuckyMoneySuccessActivity.getRemarkView(activity).setText(GrabLuckyMoneySuccessActivity.getDetailResp(activity).list.job_info.base_treatment);
			GrabLuckyMoneySuccessActivity.getBonusView(activity).setText(GrabLuckyMoneySuccessActivity.getDetailResp(activity).list.job_info.city_name);
			GrabLuckyMoneySuccessActivity.getTimeLabelView(activity).setText(GrabLuckyMoneySuccessActivity.getDetailResp(activity).list.job_info.work_experience);
			GrabLuckyMoneySuccessActivity.getStatusView(activity).setText(GrabLuckyMoneySuccessActivity.getDetailResp(activity).list.job_info.sub_title);
			// The record list is rebuilt from the reply's userlist with a new adapter on every
			// successful reply.
			FriendListAdapter2 adapter = new FriendListAdapter2(activity, activity, GrabLuckyMoneySuccessActivity.getDetailResp(activity).list.userlist);
			GrabLuckyMoneySuccessActivity.getRecordList(activity).setAdapter(adapter);
			// Runs after setAdapter because the list height is measured from the adapter's rows.
			Utility.setListViewHeightBasedOnChildren(GrabLuckyMoneySuccessActivity.getRecordList(activity));
			// The listener keeps this handler and reads the stored reply at click time, so it
			// opens the job named by the newest reply.
			activity.findViewById(2131297598).setOnClickListener(new SuccessJobDetailClickListener(this));
		}

	}
}
