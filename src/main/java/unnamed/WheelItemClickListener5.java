/*
 * Wheel click listener that selects the tapped item with an animated move, since setCurrentItem is
 * called with true as its second argument.
 */
package unnamed;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public final class WheelItemClickListener5
  implements OnWheelClickedListener
{
  final MoreSelectActivity activity;

  public WheelItemClickListener5(MoreSelectActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onItemClicked(WheelView wheel, int itemIndex)
  {
    wheel.setCurrentItem(itemIndex, true);
  }
}
