package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Tracks the owner's animation state: 2 while a show or hide animation runs, 0 once it ends.
 */
final class VisibilityAnimatorListener2 extends AnimatorListenerAdapter {
	final FabAnimationController owner;
	final boolean visible;
    final AnimationCallback callback;
    VisibilityAnimatorListener2(FabAnimationController impl, boolean visible2,final AnimationCallback callback) {
    	owner = impl;
    	visible = visible2;
    	this.callback = callback;
	}

	@Override
    public final void onAnimationStart(Animator animation) {
        // Make sure we force the view to go visible to start with
		owner.button.internalSetVisibility(View.VISIBLE, visible);
        owner.animationState = 2;
        owner.currentAnimator = animation;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    	// The state resets before the callback, so the callback sees the owner idle with no
    	// current animator.
    	owner.animationState = 0;
    	owner.currentAnimator = null;

        // Allow the caller to know that the animation has been completed
        if (callback != null) {
            callback.onAnimationComplete();
        }
    }
}
