/*
 * Applies the server's reply to a collect or uncollect request on the first-style detail screen.
 * On success it flips the cached is_collect flag, sets the icon and a coloured label, and shows a
 * toast. On failure it only shows the bean's error text. The direction of the flip comes from the
 * cached flag, not from the reply, so the flag must still hold the value it had when the request
 * was sent.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import dy.bean.BaseBean;
import dy.job.JobDetailActivityNewFrist;
import dy.util.MentionUtil;

public final class FristCollectHandler extends Handler {

	final JobDetailActivityNewFrist activity;
	
	public FristCollectHandler(JobDetailActivityNewFrist activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		BaseBean bean = (BaseBean) message.obj;
		// A success value of 1 is the only success case; any other value shows bean.error.
		if (bean.success == 1) {
			// A positive flag means the job was saved, so this reply was for a removal and the
			// flag drops to 0.
			if (JobDetailActivityNewFrist.getDetail(activity).list.is_collect > 0) {
				JobDetailActivityNewFrist.getDetail(activity).list.is_collect = 0;
				JobDetailActivityNewFrist.getCollectIcon(activity).setImageResource(R.drawable.jobuncollectbtn);
				SpannableString uncollectedText = new SpannableString("收藏此职位");
				// The colour span runs from 0 to the index of the separator character, so for this
				// five-character label it covers only the first two characters.
				uncollectedText.setSpan(
						new ForegroundColorSpan(activity.getResources().getColor(R.color.theme_color)), 0,
						uncollectedText.toString().indexOf("此"), 33);
				JobDetailActivityNewFrist.getCollectText(activity).setText(uncollectedText);
				MentionUtil.showToast(activity, "取消收藏");
				return;
			}
			// On a collect, the returned data (the collect id) is stored before is_collect is
			// set. The flag is therefore forced to 1 afterwards whatever the data holds.
			JobDetailActivityNewFrist.setCollectId(activity, bean.data);
			JobDetailActivityNewFrist.getDetail(activity).list.is_collect = 1;
			JobDetailActivityNewFrist.getCollectIcon(activity).setImageResource(R.drawable.jobuncollectbtn);
			SpannableString collectedText = new SpannableString("已收藏");
			// Here the span covers the whole label, from 0 to its length.
			collectedText.setSpan(
					new ForegroundColorSpan(activity.getResources().getColor(R.color.theme_color)), 0,
					collectedText.length(), 33);
			JobDetailActivityNewFrist.getCollectText(activity).setText(collectedText);
			MentionUtil.showToast(activity, "收藏成功");
			return;
		}
		MentionUtil.showToast(activity, bean.error);
	}
}
