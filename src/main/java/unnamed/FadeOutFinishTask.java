/*
 * Final delayed step after a call ends. It saves the call record, attaches an 800 ms fade-out to
 * the root layout, and finishes the activity.
 */
package unnamed;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import dy.huanxin.ui.VideoCallActivity;

final class FadeOutFinishTask implements Runnable {
    final CallErrorStatusTask parent;

    FadeOutFinishTask(CallErrorStatusTask parent)
    {
        this.parent = parent;
    }

    @Override
    public final void run()
    {
        // Saving runs after CallErrorStatusTask has set callingState and the duration text.
        parent.callListener.activity.saveCallRecord();
        Animation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(800L);
        VideoCallActivity.getRootLayout(parent.callListener.activity).setAnimation(animation);
        parent.callListener.activity.finish();
    }
}
