/*
 * Calls dismissPopup on DzMessageListActivity when the attached view is clicked. It neither
 * reloads nor changes the list data.
 */
package unnamed;

import android.view.View;

import dy.dz.DzMessageListActivity;

public final class MessageListRefreshListener implements View.OnClickListener {
	final DzMessageListActivity activity;

	public MessageListRefreshListener(DzMessageListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		DzMessageListActivity.dismissPopup(this.activity);
	}
}
