/*
 * On a wheel item click, sets that index as the wheel's current item with an animated scroll
 * rather than a jump.
 */
package unnamed;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public final class WheelItemSelectListener
	implements OnWheelClickedListener
{
	public WheelItemSelectListener(MoreSelectActivity activity)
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
