/*
 * Reacts to marker animations on a DiscreteSeekBar. When the marker finishes closing, the thumb
 * animates back to normal; completion of opening is ignored.
 */
package unnamed;

import dy.view.seekbar.DiscreteSeekBar;
import dy.view.seekbar.MarkerDrawable.MarkerAnimationListener;

public final class DiscreteSeekBarMarkerListener
	implements MarkerAnimationListener
{

	public DiscreteSeekBarMarkerListener(DiscreteSeekBar discreteSeekBar)
	{
		super();
		seekBar = discreteSeekBar;
	}

	public final void onClosingComplete()
	{
		DiscreteSeekBar.getThumb(seekBar).animateToNormal();
	}

	public final void onOpeningComplete()
	{
	}

	final DiscreteSeekBar	seekBar;
}
