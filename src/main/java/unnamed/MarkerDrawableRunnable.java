/*
 * Frame runnable for a MarkerDrawable. It turns the uptime elapsed since the drawable's start into
 * interpolated progress and reschedules the updater every 16 ms; when time runs out it finishes at
 * progress 1 and notifies the end.
 */
package unnamed;

import android.os.SystemClock;

import dy.view.seekbar.MarkerDrawable;

public final class MarkerDrawableRunnable
	implements Runnable
{
	final MarkerDrawable	drawable;

	public MarkerDrawableRunnable(MarkerDrawable markerDrawable)
	{
		drawable = markerDrawable;
	}

	// Advances the animation by one frame (~16 ms) until the duration has passed
	public final void run()
	{
		long l = SystemClock.uptimeMillis();
		long l1 = l - MarkerDrawable.getStartTime(drawable);
		if (l1 < (long)MarkerDrawable.getDuration(drawable))
		{
			// For example, 75 ms into a 150 ms duration gives 0.5 before interpolation.
			float f = (float)l1 / (float)MarkerDrawable.getDuration(drawable);
			float f1 = MarkerDrawable.getInterpolator(drawable).getInterpolation(f);
			drawable.scheduleSelf(MarkerDrawable.getUpdater(drawable), l + 16L);
			MarkerDrawable.updateAnimation(drawable, f1);
			return;
		} else
		{
			drawable.unscheduleSelf(MarkerDrawable.getUpdater(drawable));
			MarkerDrawable.markFinished(drawable);
			MarkerDrawable.updateAnimation(drawable, 1.0F);
			// The end is notified only after progress 1.0 has been applied, so listeners see the
			// final state.
			MarkerDrawable.notifyAnimationEnd(drawable);
			return;
		}
	}
}
