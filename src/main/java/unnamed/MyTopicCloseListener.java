/*
 * Click handler that closes the my-topic list screen by finishing its activity, which returns to
 * the previous screen.
 */
package unnamed;

import android.view.View;

import dy.job.MyTopicListActtivity;

public final class MyTopicCloseListener implements View.OnClickListener {
	final MyTopicListActtivity activity;

	public MyTopicCloseListener(MyTopicListActtivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
