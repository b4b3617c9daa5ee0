package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import dy.bean.BaseBean;
import dy.job.JobDetailActivityNewSecond_v2;
import dy.util.MentionUtil;

/**
 * Reply to adding or removing the favourite: switches the collect text and tells the user.
 */
public final class ActionResultHandler extends Handler {
	final JobDetailActivityNewSecond_v2 activity;

	public ActionResultHandler(JobDetailActivityNewSecond_v2 activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		BaseBean result = (BaseBean) message.obj;
		if (result.success == 1) {
			if (JobDetailActivityNewSecond_v2.getJobDetail(activity).list.is_collect > 0) {
				JobDetailActivityNewSecond_v2.getJobDetail(activity).list.is_collect = 0;
				SpannableString uncollectText = new SpannableString("收藏此门店");
				uncollectText.setSpan(new ForegroundColorSpan(activity.getResources().getColor(2131099928)), 0, uncollectText.toString().indexOf("此"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				JobDetailActivityNewSecond_v2.getCollectText(activity).setText(uncollectText);
				MentionUtil.showToast(activity, "取消收藏");
			} else {
				JobDetailActivityNewSecond_v2.setCollectId(activity, result.data);
				JobDetailActivityNewSecond_v2.getJobDetail(activity).list.is_collect = 1;
				SpannableString collectedText = new SpannableString("已收藏");
				collectedText.setSpan(new ForegroundColorSpan(activity.getResources().getColor(2131099928)), 0, collectedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				JobDetailActivityNewSecond_v2.getCollectText(activity).setText(collectedText);
				MentionUtil.showToast(activity, "收藏成功");
			}
		} else {
			MentionUtil.showToast(activity, result.error);
		}
	}
}
