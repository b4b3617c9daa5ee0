/*
 * Finishes dismissing a guide when its exit animation ends. It removes the guide's mask view from
 * the given parent, notifies the guide's callback if one is set, then releases the guide. Release
 * runs last, after the mask view and callback have been read from the guide.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;

import com.peldavik.base.ui.view.guideview.Guide;

public final class GuideDismissListener
        implements Animation.AnimationListener
{
    final Guide guide;
    final ViewGroup parent;

    public GuideDismissListener(Guide guide, ViewGroup parent) {
        this.guide = guide;
        this.parent = parent;
    }

    public void onAnimationEnd(Animation animation) {
        this.parent.removeView(Guide.getMaskView(this.guide));
        if (Guide.getCallback(this.guide) != null) {
            Guide.getCallback(this.guide).onDismiss();
        }
        Guide.release(this.guide);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
