/*
 * When a marquee animation ends, schedules the marquee view's refreshChildViews 100 ms later. It
 * then detaches itself from that animation so it doesn't fire again on later runs.
 */
package unnamed;

import android.os.Handler;
import android.view.animation.Animation;

import com.peldavik.base.ui.view.marquee.AnimationListenerAdapter;
import com.peldavik.base.ui.view.marquee.MarqueeView;

public final class MarqueeAnimationEndListener extends AnimationListenerAdapter {
    final MarqueeView view;

    public MarqueeAnimationEndListener(MarqueeView marqueeView) {
        view = marqueeView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // new Handler() binds to the calling thread's Looper, so this needs a thread that has one,
        // such as the main thread where animation callbacks arrive.
        new Handler().postDelayed(() -> refreshChildViews(), 100);

        if (animation != null) {
            animation.setAnimationListener(null);
        }
    }

    private void refreshChildViews() {
        view.refreshChildViews();
    }
}
