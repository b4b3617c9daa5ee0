/*
 * Lets an animator drive the seek bar by passing each frame value straight to its
 * setAnimationPosition.
 */
package unnamed;

import dy.view.seekbar.AnimatorCompat.AnimationFrameUpdateListener;
import dy.view.seekbar.DiscreteSeekBar;

public final class DiscreteSeekBarFrameListener
	implements AnimationFrameUpdateListener
{

	public DiscreteSeekBarFrameListener(DiscreteSeekBar discreteSeekBar)
	{
		super();
		seekBar = discreteSeekBar;
	}

	public final void onAnimationFrame(float f)
	{
		seekBar.setAnimationPosition(f);
	}

	final DiscreteSeekBar	seekBar;
}
