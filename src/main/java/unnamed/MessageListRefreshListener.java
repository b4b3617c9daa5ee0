package unnamed;

import android.view.View;

import dy.dz.DzMessageListActivity;

public final class MessageListRefreshListener implements View.OnClickListener {
	final DzMessageListActivity activity;

	public MessageListRefreshListener(DzMessageListActivity paramDzMessageListActivity) {
		this.activity = paramDzMessageListActivity;
	}

	@Override
	public final void onClick(View paramView) {
		DzMessageListActivity.dismissPopup(this.activity);
	}
}
