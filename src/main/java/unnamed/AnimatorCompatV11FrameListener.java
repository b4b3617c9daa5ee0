/*
 * Bridges a platform ValueAnimator to an AnimationFrameUpdateListener, forwarding each animated
 * value as one frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import dy.view.seekbar.AnimatorCompat.AnimationFrameUpdateListener;
import dy.view.seekbar.AnimatorCompatV11;

public final class AnimatorCompatV11FrameListener
	implements android.animation.ValueAnimator.AnimatorUpdateListener
{
	final AnimatorCompatV11	animator;
	final AnimationFrameUpdateListener	listener;

	public AnimatorCompatV11FrameListener(AnimatorCompatV11 animator, AnimationFrameUpdateListener listener)
	{
		this.animator = animator;
		this.listener = listener;
	}

	public final void onAnimationUpdate(ValueAnimator animation)
	{
		// The animator must produce Float values; any other type fails this cast.
		listener.onAnimationFrame(((Float)animation.getAnimatedValue()).floatValue());
	}
}
