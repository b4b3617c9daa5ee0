/*
 * Runs on the timer thread two seconds after a save tap and sets the detail activity's busy flag
 * back to false.
 */
package unnamed;

import dy.job.ExperienceDetailActivity;

import java.util.TimerTask;

final class SaveTimeoutTask extends TimerTask {
    final SaveExperienceClickListener owner;

    SaveTimeoutTask(SaveExperienceClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ExperienceDetailActivity.setBusy(this.owner.activity, false);
    }
}
