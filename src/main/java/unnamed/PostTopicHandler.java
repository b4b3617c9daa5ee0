/*
 * Receives the result of posting a topic. On success 1 it toasts, clears the editing flag, sets
 * the "isTopicListNeedRefresh" preference, returns result code 23 and finishes. Otherwise it
 * toasts the error and clears the flag so the user can submit again.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import dy.bean.BaseBean;
import dy.job.PostTopicActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

/**
 * 消息返回
 *
 */
public final class PostTopicHandler extends Handler {
	final PostTopicActivity activity;

	public PostTopicHandler(PostTopicActivity postTopicActivity) {
		activity = postTopicActivity;
	}

	/**
	 * 返回信息结果
	 */
	@Override
	public final void handleMessage(Message msg) {
		BaseBean mBean = (BaseBean) msg.obj;
		if (mBean.success == 1) {
			MentionUtil.showToast(activity, "发表成功");
			PostTopicActivity.setEditing(activity, false);
			SharedPreferenceUtil.putInfoBoolean(activity, "isTopicListNeedRefresh", true);

			activity.setResult(23);
			activity.finish();
		} else {
			Log.e("aab", "12121");
			MentionUtil.showToast(activity,mBean.error);
			PostTopicActivity.setEditing(activity, false);
		}
	}
}
