package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzCheckCodeLoginActivity;
import dy.job.JobDetailActivityNewFrist_V1;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

/**
 * The collect row adds the job to the favourites, or removes it when it is already there. Logged
 * out, it opens the check-code login.
 */
public final class CollectListener implements View.OnClickListener {

	final JobDetailActivityNewFrist_V1 activity;
	final Handler resultHandler = new CollectResult();

	public CollectListener(JobDetailActivityNewFrist_V1 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (!SharedPreferenceUtil.isLogin(activity)) {
			activity.openActivity(DzCheckCodeLoginActivity.class);
			return;
		}
		if (JobDetailActivityNewFrist_V1.getJobDetail(activity) == null || JobDetailActivityNewFrist_V1.getJobDetail(activity).list == null) {
			return;
		}
		activity.map.put("link_id", JobDetailActivityNewFrist_V1.getJobId(activity));
		activity.map.put("merchant_id", JobDetailActivityNewFrist_V1.getMerchantId(activity));
		if (JobDetailActivityNewFrist_V1.getJobDetail(activity).list.is_collect > 0) {
			activity.map.put("id", JobDetailActivityNewFrist_V1.getCollectId(activity));
			CommonController.getInstance().post("http://api.recruit.example/User/delCollect", activity.map, activity,
					resultHandler, BaseBean.class);
			return;
		}
		CommonController.getInstance().post("http://api.recruit.example/User/addJobCollect", activity.map, activity,
				resultHandler, BaseBean.class);
	}

	/**
	 * Reply to the add or remove request: switches the row's text and tells the user.
	 */
	final class CollectResult extends Handler {
		@Override
		public void handleMessage(Message message) {
			BaseBean result = (BaseBean) message.obj;
			if (result.success == 1) {
				if (JobDetailActivityNewFrist_V1.getJobDetail(activity).list.is_collect > 0) {
					JobDetailActivityNewFrist_V1.getJobDetail(activity).list.is_collect = 0;
					SpannableString uncollectText = new SpannableString("收藏此门店");
					uncollectText.setSpan(new ForegroundColorSpan(activity.getResources().getColor(2131099928)), 0, uncollectText.toString().indexOf("此"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					JobDetailActivityNewFrist_V1.getCollectText(activity).setText(uncollectText);
					MentionUtil.showToast(activity, "取消收藏");
				} else {
					JobDetailActivityNewFrist_V1.setCollectId(activity, result.data);
					JobDetailActivityNewFrist_V1.getJobDetail(activity).list.is_collect = 1;
					SpannableString collectedText = new SpannableString("已收藏");
					collectedText.setSpan(new ForegroundColorSpan(activity.getResources().getColor(2131099928)), 0, collectedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					JobDetailActivityNewFrist_V1.getCollectText(activity).setText(collectedText);
					MentionUtil.showToast(activity, "收藏成功");
				}
			} else {
				MentionUtil.showToast(activity, result.error);
			}
		}
	}
}
