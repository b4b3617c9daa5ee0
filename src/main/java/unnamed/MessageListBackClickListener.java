/*
 * Back button handler for the message list screen; a click finishes the activity.
 */
package unnamed;

import android.view.View;

import dy.job.MessageListActtivity;

public final class MessageListBackClickListener implements View.OnClickListener {

	final MessageListActtivity activity;

	public MessageListBackClickListener(MessageListActtivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}


}
