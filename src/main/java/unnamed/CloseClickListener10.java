/*
 * Finishes the topic list activity given at construction whenever the view this listener is
 * attached to is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.TopicListActtivity;

//关闭话题
public final class CloseClickListener10 implements View.OnClickListener {
	final TopicListActtivity  activity;

	public CloseClickListener10(TopicListActtivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
