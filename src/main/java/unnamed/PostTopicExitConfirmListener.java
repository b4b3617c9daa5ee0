/*
 * Confirms leaving the topic editor from the exit dialog. It clears the draft, dismisses the
 * dialog and then finishes the activity, in that order.
 */
package unnamed;

import android.view.View;

import dy.job.PostTopicActivity;

public final class PostTopicExitConfirmListener implements View.OnClickListener {
	final PostTopicActivity activity;

	public PostTopicExitConfirmListener(PostTopicActivity postTopicActivity) {
		activity = postTopicActivity;
	}

	/**
	 * 对话框确认事件
	 */
	@Override
	public final void onClick(View arg0) {
		PostTopicActivity.resetDraft(activity);		//把数据清空
		
		PostTopicActivity.getExitDialog(activity).dismiss();
		
		activity	.finish();

	}
}
