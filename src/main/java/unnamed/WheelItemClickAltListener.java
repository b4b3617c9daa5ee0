/*
 * Wheel click listener: tapping an item makes it the wheel's current item. The second argument,
 * true, animates the move instead of jumping straight there.
 */
package unnamed;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

/**
 * 滚轮的点击事件
 */
public final class WheelItemClickAltListener
  implements OnWheelClickedListener
{
  final MoreSelectActivity activity;

  public WheelItemClickAltListener(MoreSelectActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onItemClicked(WheelView wheel, int itemIndex)
  {
    wheel.setCurrentItem(itemIndex, true);
  }
}
