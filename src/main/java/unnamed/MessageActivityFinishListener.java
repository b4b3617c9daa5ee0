package unnamed;

import android.view.View;

import dy.dz.DzMessageActivity;

public final class MessageActivityFinishListener implements View.OnClickListener {
	final DzMessageActivity activity;

	public MessageActivityFinishListener(DzMessageActivity paramDzMessageActivity) {
		this.activity = paramDzMessageActivity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.finish();
	}
}
