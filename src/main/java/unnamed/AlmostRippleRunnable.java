/*
 * Drives a frame-by-frame animation on an AlmostRippleDrawable. Each run measures the uptime
 * elapsed since the drawable's start time, passes it through the drawable's interpolator, and
 * reschedules the drawable's updater until the duration runs out.
 */
package unnamed;

import android.os.SystemClock;

import dy.view.seekbar.AlmostRippleDrawable;

public final class AlmostRippleRunnable
	implements Runnable
{

	final AlmostRippleDrawable	drawable;

	public AlmostRippleRunnable(AlmostRippleDrawable rippleDrawable)
	{
		super();
		drawable = rippleDrawable;
	}

	// Advances the animation by one frame (~16 ms) until the duration has passed
	public final void run()
	{
		long l = SystemClock.uptimeMillis();
		long l1 = l - AlmostRippleDrawable.getStartTime(drawable);
		if (l1 < (long)AlmostRippleDrawable.getDuration(drawable))
		{
			// This is the linear fraction before interpolation. For example, 40 ms into a 200 ms
			// duration gives 0.2.
			float f = (float)l1 / (float)AlmostRippleDrawable.getDuration(drawable);
			float f1 = AlmostRippleDrawable.getInterpolator(drawable).getInterpolation(f);
			drawable.scheduleSelf(AlmostRippleDrawable.getUpdater(drawable), l + 16L);
			AlmostRippleDrawable.updateAnimation(drawable, f1);
			return;
		} else
		{
			// Unschedule first so no further frames arrive, then force progress to exactly 1.0
			// even if the last tick overshot.
			drawable.unscheduleSelf(AlmostRippleDrawable.getUpdater(drawable));
			AlmostRippleDrawable.markFinished(drawable);
			AlmostRippleDrawable.updateAnimation(drawable, 1.0F);
			return;
		}
	}
}
