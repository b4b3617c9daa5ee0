/*
 * Tells the guide's callback, if one is set, that the guide is shown once its entry animation
 * ends. Start and repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.peldavik.base.ui.view.guideview.Guide;

public final class GuideShowListener implements Animation.AnimationListener {
    final Guide guide;

    public GuideShowListener(Guide guide) {
        this.guide = guide;
    }

    public void onAnimationEnd(Animation animation) {
        if (Guide.getCallback(guide) != null) {
            Guide.getCallback(guide).onShown();
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
