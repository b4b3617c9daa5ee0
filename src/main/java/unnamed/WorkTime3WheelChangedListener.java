/*
 * Wheel change listener for four time wheels. When isPendingSave is false, each change copies
 * wheel positions into two text views as plain numbers.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class WorkTime3WheelChangedListener
  implements OnWheelChangedListener
{
  final MoreSelectActivity activity;
  final WheelView hourStartWheel;
  final WheelView minuteStartWheel;
  final WheelView hourEndWheel;
  final WheelView minuteEndWheel;
  final TextView startText;
  final TextView endText;

  public WorkTime3WheelChangedListener(MoreSelectActivity activity, WheelView hourStartWheel, WheelView minuteStartWheel, WheelView hourEndWheel, WheelView minuteEndWheel, TextView startText, TextView endText)
  {
    this.activity = activity;
    this.hourStartWheel = hourStartWheel;
    this.minuteStartWheel = minuteStartWheel;
    this.hourEndWheel = hourEndWheel;
    this.minuteEndWheel = minuteEndWheel;
    this.startText = startText;
    this.endText = endText;
  }

  @Override
  public final void onChanged(WheelView wheel, int oldValue, int newValue)
  {
    // This flag is true between the start and end of a scroll, set by the scroll listener. Changes
    // fired while dragging are ignored, and the final values arrive through onScrollingFinished.
    if (!MoreSelectActivity.isPendingSave(this.activity))
    {
      // The picker flag is switched true and then false, so it ends false after each change
      // handled here.
      MoreSelectActivity.setPickerOpen(this.activity, true);
      MoreSelectActivity.setPickerOpen(this.activity, false);
      // Item indexes are shown as they are: index 45 becomes 45, index 0 becomes 0, with no offset
      // added.
      int i = 1 * this.hourStartWheel.getCurrentItem();
      int j = 1 * this.minuteStartWheel.getCurrentItem();
      int k = 1 * this.hourEndWheel.getCurrentItem();
      int m = 1 * this.minuteEndWheel.getCurrentItem();
      // startText receives the start hour index and endText receives the start minute index.
      this.startText.setText(String.valueOf(i));
      this.endText.setText(String.valueOf(j));
    }
  }
}
