/*
 * For a logged-in user, posts the input text as a comment or reply to the add-review API through
 * CommonController; empty text only gets a toast, and a logged-out user is sent to the check-code
 * login screen.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzCheckCodeLoginActivity;
import dy.job.TopicDetailActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

//发送键
public final class SubmitCommentClickListener implements View.OnClickListener {
	final TopicDetailActivity activity;

	public SubmitCommentClickListener(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (SharedPreferenceUtil.isLogin(activity)) {
			String reviewText = TopicDetailActivity.getInputBox(activity).getText().toString();
			if (TextUtils.isEmpty(reviewText)) {
				MentionUtil.showToast(activity, "请输入评论内容");
				return;
			}
			// The map is the activity's own and is not cleared here, so keys put by other code are
			// sent as well.
			activity.map.put("content", reviewText);
			// Empty pending text means a top-level comment to the topic's author; otherwise it is
			// a reply to the user id set by ReviewItemClickListener.
			if (TextUtils.isEmpty(TopicDetailActivity.getPendingText(activity))) {
				activity.map.put("is_reply", "0");
				activity.map.put("to_user_id", TopicDetailActivity.getDetailResp(activity).list.user_id);
			} else {
				activity.map.put("is_reply", "1");
				activity.map.put("to_user_id", TopicDetailActivity.getPendingText(activity));
			}
			// The BaseBean reply is delivered to the handler returned by getLikeHandler.
			CommonController.getInstance().post("http://api.shop.example/User/addTopicReview", activity.map,
					activity, TopicDetailActivity.getLikeHandler(activity),
					BaseBean.class);
		} else {
		    activity.openActivity(DzCheckCodeLoginActivity.class);
		}
	}
}
