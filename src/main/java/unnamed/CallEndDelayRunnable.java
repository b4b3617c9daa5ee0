/*
 * Posted 200 ms after CallErrorRunnable updates the screen, it moves the closing step,
 * CallFinishRunnable, onto the activity's UI thread.
 */
package unnamed;

final class CallEndDelayRunnable implements Runnable {
    final CallErrorRunnable parent;

    CallEndDelayRunnable(CallErrorRunnable callErrorRunnable) {
        parent = callErrorRunnable;
    }

    @Override
    public final void run() {
        parent.holder.activity.runOnUiThread(new CallFinishRunnable(this));
    }
}
