/*
 * Timer task that clears the activity's end-pending flag. The save listener schedules one two
 * seconds after each click that passes its checks, and it runs on the timer's own thread.
 */
package unnamed;

import dy.job.ProjectDetailActivity;

import java.util.TimerTask;

final class ProjectDetailSaveTimerTask extends TimerTask {
    final ProjectDetailSaveClickListener saveClickListener;
    ProjectDetailSaveTimerTask(ProjectDetailSaveClickListener listener) {
        saveClickListener = listener;
    }

    @Override
    public final void run() {
        ProjectDetailActivity.setEndPending(saveClickListener.activity, false);
    }
}
