/*
 * Posted by CallDisconnectedRunnable on the activity's handler with a 200 ms delay, it hands the
 * closing step, CallDisconnectFinishRunnable, to the activity's UI thread.
 */
package unnamed;

final class CallDisconnectDelayRunnable implements Runnable {
    final CallDisconnectedRunnable parent;

    CallDisconnectDelayRunnable(CallDisconnectedRunnable callDisconnectedRunnable) {
        parent = callDisconnectedRunnable;
    }

    @Override
    public final void run() {
        parent.parent.activity.runOnUiThread(new CallDisconnectFinishRunnable(this));
    }
}
