/*
 * Closes a disconnected backup voice call on the UI thread. It saves the call record, starts an
 * 800 ms fade of the root layout from opaque to transparent, and then finishes the activity.
 */
package unnamed;

import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

final class CallDisconnectFinishRunnable implements Runnable {
    final CallDisconnectDelayRunnable parent;

    CallDisconnectFinishRunnable(CallDisconnectDelayRunnable callDisconnectDelayRunnable) {
        parent = callDisconnectDelayRunnable;
    }

    @Override
    public final void run() {
        Log.d("AAA", "CALL DISCONNETED");
        parent.parent.parent.activity.saveCallRecord();
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(800);
        parent.parent.parent.activity.findViewById(R.id.root_layout).startAnimation(animation);
        // finish() is called right after the fade starts, so the fade shows only while the
        // activity is still on screen.
        parent.parent.parent.activity.finish();
    }
}
