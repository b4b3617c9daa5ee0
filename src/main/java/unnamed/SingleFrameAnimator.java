/*
 * AnimatorCompat that runs no timed animation. start delivers its fixed value to the listener in
 * one frame, cancel and setDuration do nothing, and isRunning is always false.
 */
package unnamed;

import dy.view.seekbar.AnimatorCompat;
import dy.view.seekbar.AnimatorCompat.AnimationFrameUpdateListener;

public final class SingleFrameAnimator extends AnimatorCompat
{
	private final float						value;
	private final AnimationFrameUpdateListener	listener;

	public SingleFrameAnimator(float value, AnimationFrameUpdateListener listener)
	{
		this.listener = listener;
		this.value = value;
	}

	public final void cancel()
	{
	}

	public final boolean isRunning()
	{
		return false;
	}

	public final void setDuration(int i)
	{
	}

	public final void start()
	{
		listener.onAnimationFrame(value);
	}
}
