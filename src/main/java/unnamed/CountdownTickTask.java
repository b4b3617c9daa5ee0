/*
 * Timer task that posts an empty message to the activity's job handler on each run, so the tick's
 * work moves from the timer thread to that handler's looper.
 */
package unnamed;

import dy.job.GrabLuckyMoneyActivity;

import java.util.TimerTask;

public final class CountdownTickTask extends TimerTask {
	final GrabLuckyMoneyActivity activity;

	public CountdownTickTask(final GrabLuckyMoneyActivity activity) {
		super();
		this.activity = activity;
	}

   @Override
   public final void run() {
      GrabLuckyMoneyActivity.getJobHandler(this.activity).sendEmptyMessage(0);
   }
}
