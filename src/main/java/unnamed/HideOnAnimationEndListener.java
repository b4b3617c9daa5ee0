/*
 * Animation listener that sets its target view to GONE when the animation ends. As a result the
 * view stops taking layout space once the hide animation has played. The start and repeat events
 * are ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import dy.util.AnimationController;

public final class HideOnAnimationEndListener implements Animation.AnimationListener {
    final AnimationController controller;
    private View target;

    public HideOnAnimationEndListener(AnimationController controller, View target) {
        this.controller = controller;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        target.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
