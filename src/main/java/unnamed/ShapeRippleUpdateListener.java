/*
 * Forwards each ValueAnimator value to the ShapeRipple through setAnimationValue. The animator
 * must produce Float values, or the cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;

import dy.view.ripple.ShapeRipple;

public final class ShapeRippleUpdateListener
	implements android.animation.ValueAnimator.AnimatorUpdateListener
{
	final ShapeRipple	ripple;

	public ShapeRippleUpdateListener(ShapeRipple ripple)
	{
		super();
		this.ripple = ripple;
	}

	public final void onAnimationUpdate(ValueAnimator animator)
	{
		ShapeRipple.setAnimationValue(ripple, (Float)(animator.getAnimatedValue()));
	}
}
