/*
 * Handles a like or unlike reply: the request map's "status" picks the direction, and on success
 * it sets good_for_me, swaps the like icon and moves the count text by one; a failure only toasts
 * the error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.BaseBean;
import dy.job.TopicDetailActivity;
import dy.util.MentionUtil;

//点赞结果处理
public final class LikeResultHandler extends Handler {
	final TopicDetailActivity activity;
	public LikeResultHandler(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		BaseBean result = (BaseBean) msg.obj;
		// Re-enabled before the success check, so it is usable again even after a failed request.
		TopicDetailActivity.getShareLayout(activity).setEnabled(true);
		if (result.success == 1) {
			if (activity.map.get("status").equals("1")) {
				TopicDetailActivity.getDetailResp(activity).list.good_for_me = 1;
				TopicDetailActivity.getAvatarImage(activity).setImageResource(R.drawable.zan_img_red);
				String countText = TopicDetailActivity.getReplyCount(activity).getText().toString();
				// Empty text stands for zero likes, so the first like writes "1".
				if (TextUtils.isEmpty(countText)) {
					TopicDetailActivity.getReplyCount(activity).setText("1");
					TopicDetailActivity.getReplyCount(activity).setTextSize(TopicDetailActivity.getTextSize(activity));
				} else {
					// E.g. "4" becomes "5".
					int count = Integer.parseInt(countText);
					TopicDetailActivity.getReplyCount(activity).setText(String.valueOf(count + 1));
					TopicDetailActivity.getReplyCount(activity).setTextSize(TopicDetailActivity.getTextSize(activity));
				}
			} else {
				TopicDetailActivity.getDetailResp(activity).list.good_for_me = 2;
				TopicDetailActivity.getAvatarImage(activity).setImageResource(R.drawable.zan_img);
				String countText = TopicDetailActivity.getReplyCount(activity).getText().toString();
				int count = Integer.parseInt(countText);
				int result2 = count - 1;
				// E.g. "1" drops to 0, so the text is emptied and the size set back to 16 instead
				// of showing "0"; "3" becomes "2".
				if (result2 == 0) {
					TopicDetailActivity.getReplyCount(activity).setText("");
					TopicDetailActivity.getReplyCount(activity).setTextSize(16f);
				} else
					TopicDetailActivity.getReplyCount(activity).setText(String.valueOf(result2));
			}
		} else
			MentionUtil.showToast(activity, result.error);
	}
}
