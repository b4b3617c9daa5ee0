/*
 * Runs on the timer's background thread and only sends empty message 0 to the activity's UI
 * handler, so the view work happens on that handler's thread.
 */
package unnamed;

import dy.dz.TestRarderActivity;

import java.util.TimerTask;

public final class RarderTimerTask extends TimerTask
{
    final TestRarderActivity activity;

    public RarderTimerTask(TestRarderActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        TestRarderActivity.getUiHandler(activity).sendEmptyMessage(0);
    }
}
