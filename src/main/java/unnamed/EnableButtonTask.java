/*
 * Runs on the Timer's own thread and sends empty message 0 to the owner activity's date handler,
 * which moves the follow-up work onto that handler's thread.
 */
package unnamed;

import dy.job.InputPersonalInitActivity;

import java.util.TimerTask;

final class EnableButtonTask extends TimerTask {
    final SubmitClickListener3 owner;

    EnableButtonTask(SubmitClickListener3 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        InputPersonalInitActivity.getDateHandler(this.owner.activity).sendEmptyMessage(0);
    }
}
