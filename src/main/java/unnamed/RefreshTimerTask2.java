/*
 * Runs on the Timer's background thread, so instead of touching the view it sends an empty message
 * to the fragment's refresh-stop handler.
 */
package unnamed;

import dy.fragment.FindJobNewFragment;

import java.util.TimerTask;

final class RefreshTimerTask2 extends TimerTask {
    final FindJobRefreshListener owner;

    RefreshTimerTask2(FindJobRefreshListener findJobRefreshListener) {
        this.owner = findJobRefreshListener;
    }

    @Override
    public final void run() {
        FindJobNewFragment.getRefreshStopHandler(this.owner.fragment).sendEmptyMessage(0);
    }
}
