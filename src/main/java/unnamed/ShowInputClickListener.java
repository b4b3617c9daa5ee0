/*
 * On click, only calls TopicDetailActivity.finishWithResultFor with the held activity; the clicked
 * view is not used.
 */
package unnamed;

import android.view.View;

import dy.job.TopicDetailActivity;

//退出按钮
public final class ShowInputClickListener implements View.OnClickListener {
	final TopicDetailActivity activity;

	public ShowInputClickListener(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		TopicDetailActivity.finishWithResultFor(activity);
	}
}
