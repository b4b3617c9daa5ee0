/*
 * Timer task that asks the activity to load the red-pack info again each time it runs. It runs on
 * the timer's thread, not the UI thread.
 */
package unnamed;

import dy.job.GrabLuckyMoneyActivity;

import java.util.TimerTask;

public final class CountdownRefreshTask extends TimerTask {
	final GrabLuckyMoneyActivity activity;

	public CountdownRefreshTask(final GrabLuckyMoneyActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void run() {
		GrabLuckyMoneyActivity.triggerLoadRedPackInfo(this.activity);
	}
}
