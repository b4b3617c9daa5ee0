package unnamed;

import android.animation.ValueAnimator;

import dy.view.seekbar.AnimatorCompat.AnimationFrameUpdateListener;
import dy.view.seekbar.AnimatorCompatV11;

public final class AnimatorCompatV11FrameListener
	implements android.animation.ValueAnimator.AnimatorUpdateListener
{
	final AnimatorCompatV11	animator;
	final AnimationFrameUpdateListener	listener;

	public AnimatorCompatV11FrameListener(AnimatorCompatV11 animatorcompatv11, AnimationFrameUpdateListener animationframeupdatelistener)
	{
		animator = animatorcompatv11;
		listener = animationframeupdatelistener;
	}

	public final void onAnimationUpdate(ValueAnimator valueanimator)
	{
		// Unboxes each frame's value; the ValueAnimator must be a float animator or the cast
		// fails.
		listener.onAnimationFrame(((Float)valueanimator.getAnimatedValue()).floatValue());
	}
}
