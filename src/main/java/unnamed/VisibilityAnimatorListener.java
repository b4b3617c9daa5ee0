/*
 * Tracks one animation run on owner. At start it calls internalSetVisibility on owner.y with
 * VISIBLE, sets owner.b to 1 and stores the animator in owner.c. At end it resets b to 0 and c to
 * null. Only when the run finished without a cancel does it apply GONE (when visible is true) or
 * INVISIBLE, then call endCallback.b().
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

	private boolean cancelled;
	final boolean visible;
	final ds owner;
	final dz endCallback;

	VisibilityAnimatorListener(ds owner,
		boolean visible, dz animationCallback) {
		this.owner = owner;
		this.visible = visible;
		this.endCallback = animationCallback;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		owner.y.internalSetVisibility(View.VISIBLE, visible);
		owner.b = 1;
		owner.c = animation;
		// The flag is reset on every start, so a cancel from an earlier run cannot block the end
		// handling of this one.
		cancelled = false;
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		cancelled = true;
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		owner.b = 0;
		owner.c = null;
		// Animator calls onAnimationEnd after onAnimationCancel as well, so this flag is the only
		// thing that keeps a cancelled run from applying the final visibility.
		if (!cancelled) {
			owner.y.internalSetVisibility(visible ? View.GONE : View.INVISIBLE, visible);
			if (endCallback != null) {
				endCallback.b();
			}
		}
	}
}
