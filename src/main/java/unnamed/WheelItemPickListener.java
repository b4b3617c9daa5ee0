/*
 * Tapping an item on a wheel scrolls that wheel to it with animation, so a tap selects the row
 * just as a drag would.
 */
package unnamed;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public final class WheelItemPickListener
	implements OnWheelClickedListener
{
	public WheelItemPickListener(MoreSelectActivity activity)
	{
			this.activity=activity;
	}
	@Override
	public void onItemClicked(WheelView wheel, int itemIndex)
	{
	  wheel.setCurrentItem(itemIndex, true);
	}
	
	  final MoreSelectActivity activity;
}
