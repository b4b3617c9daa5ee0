/*
 * Runs on each countdown tick: it recomputes the time left until the activity's end time and
 * writes it as minutes and seconds on the countdown button. Once the end time is reached, it
 * cancels the tick task, purges the timer and reloads the red-pack info.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.job.GrabLuckyMoneyActivity;

public final class CountdownHandler extends Handler {
	final GrabLuckyMoneyActivity activity;

	public CountdownHandler(final GrabLuckyMoneyActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		GrabLuckyMoneyActivity.setCurrentTime(activity, System.currentTimeMillis());
		long remaining = GrabLuckyMoneyActivity.getEndTime(activity) - GrabLuckyMoneyActivity.getCurrentTime(activity);
		// Zero or less means the round is over, and the task is cancelled so that no later tick
		// rewrites the button after the reload.
		if (remaining <= 0L) {
			GrabLuckyMoneyActivity.getCountdownTask(activity).cancel();
			GrabLuckyMoneyActivity.getCountdownTimer(activity).purge();
			GrabLuckyMoneyActivity.reloadBrushRedInfo(activity);
			return;
		}
		// Truncates to whole seconds: 125,900 ms gives 125 s, which is shown as 2 minutes and 5
		// seconds.
		long remainingSeconds = remaining / 1000L;
		GrabLuckyMoneyActivity.setRemainMinutes(activity, (int) (remainingSeconds / 60L));
		GrabLuckyMoneyActivity.setRemainSeconds(activity, (int) (remainingSeconds % 60L));
		GrabLuckyMoneyActivity.getCountdownButton(activity)
				.setText(GrabLuckyMoneyActivity.getRemainMinutes(activity) + "分"
				+ GrabLuckyMoneyActivity.getRemainSeconds(activity) + "秒之后开启新一轮");
	}
}
