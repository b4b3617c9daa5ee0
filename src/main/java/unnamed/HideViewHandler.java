/*
 * On any message, hides the loading layout and then runs handleGrabResult on the stored grab
 * reply; the message content is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.job.GrabLuckyMoneyActivity;

public final class HideViewHandler extends Handler {
	final GrabLuckyMoneyActivity activity;

	public HideViewHandler(final GrabLuckyMoneyActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		GrabLuckyMoneyActivity.getLoadingLayout(this.activity).setVisibility(View.GONE);
		GrabLuckyMoneyActivity.handleGrabResult(this.activity);
	}
}
