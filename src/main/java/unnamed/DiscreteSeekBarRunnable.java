/*
 * Runnable that makes the captured DiscreteSeekBar perform its pending action whenever it is run.
 */
package unnamed;

import dy.view.seekbar.DiscreteSeekBar;

public final class DiscreteSeekBarRunnable
	implements Runnable
{

	public DiscreteSeekBarRunnable(DiscreteSeekBar discreteSeekBar)
	{
		super();
		seekBar = discreteSeekBar;
	}

	public final void run()
	{
		DiscreteSeekBar.performPendingAction(seekBar);
	}

	final DiscreteSeekBar	seekBar;
}
