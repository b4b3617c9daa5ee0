/*
 * Closes DzMessageListActivity when the attached view is clicked; the clicked view is not used.
 */
package unnamed;

import android.view.View;

import dy.dz.DzMessageListActivity;

public final class MessageListFinishListener implements View.OnClickListener {
	final DzMessageListActivity activity;

	public MessageListFinishListener(DzMessageListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}
}
