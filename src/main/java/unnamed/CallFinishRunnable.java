/*
 * Closes a VoiceCallActivity after a call ends. It saves the call record, fades the root layout
 * out over 800 ms and finishes the activity, at the end of the chain started by CallErrorRunnable.
 */
package unnamed;

import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

final class CallFinishRunnable implements Runnable {
    final CallEndDelayRunnable parent;

    CallFinishRunnable(CallEndDelayRunnable callEndDelayRunnable) {
        parent = callEndDelayRunnable;
    }

    @Override
    public final void run() {
        Log.d("AAA", "CALL DISCONNETED");
        parent.parent.holder.activity.saveCallRecord();
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(800);
        parent.parent.holder.activity.findViewById(R.id.root_layout).startAnimation(animation);
        // finish() follows the start of the fade at once, so the fade is visible only while the
        // activity is still drawn.
        parent.parent.holder.activity.finish();
    }
}
