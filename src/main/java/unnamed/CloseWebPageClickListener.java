/*
 * Closes the web page topic screen on click by finishing the activity held from construction; the
 * clicked view itself is not used.
 */
package unnamed;

import android.view.View;

import dy.job.TopicUrlFragmentActivity;

public final class CloseWebPageClickListener implements View.OnClickListener {
	
	final TopicUrlFragmentActivity activity;
	

	public CloseWebPageClickListener(TopicUrlFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
