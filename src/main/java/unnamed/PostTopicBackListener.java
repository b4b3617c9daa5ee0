/*
 * Handles the topic editor's back button. When the trimmed text is blank and isAdditem() is true,
 * the draft is reset and the screen closes. Otherwise the exit confirmation dialog is shown, so
 * typed text or added images are not dropped silently.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.job.PostTopicActivity;

public final class PostTopicBackListener implements  View.OnClickListener {	
	final PostTopicActivity activity;

	public PostTopicBackListener(PostTopicActivity postTopicActivity) {
		activity = postTopicActivity;
	}

	/**
	 * 返回按钮点击时
	 */

	@Override
	public final void onClick(View arg0) {

		String temp=	PostTopicActivity.getContentEdit(activity).getText().toString().trim();
		if (TextUtils.isEmpty(temp)&&activity.isAdditem()) {
			PostTopicActivity.resetDraft(activity);
			activity.finish();
		} else {
			activity.showExitDialog();
		}

	}
	
	
	
}
