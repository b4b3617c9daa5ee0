package unnamed;

import android.view.View;

import dy.dz.DzMessageListActivity;

public final class MessageListFinishListener implements View.OnClickListener {
	final DzMessageListActivity activity;

	public MessageListFinishListener(DzMessageListActivity paramDzMessageListActivity) {
		this.activity = paramDzMessageListActivity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.finish();
	}
}
