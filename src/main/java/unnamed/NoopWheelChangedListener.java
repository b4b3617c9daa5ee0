/*
 * Wheel change listener whose onChanged does nothing, so attaching it leaves wheel value changes
 * with no effect on the activity.
 */
package unnamed;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class NoopWheelChangedListener
  implements OnWheelChangedListener
{
  final MoreSelectActivity activity;

  public NoopWheelChangedListener(MoreSelectActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onChanged(WheelView wheel, int oldValue, int newValue)
  {
  }
}
