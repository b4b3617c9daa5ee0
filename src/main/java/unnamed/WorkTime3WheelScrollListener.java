/*
 * Scroll listener for four time wheels. The activity's pending-save flag is true for the length of
 * each scroll. When the scroll ends, the flag is cleared and each wheel's current index is written
 * as text into the text view at the same position.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public final class WorkTime3WheelScrollListener
  implements OnWheelScrollListener
{
  final MoreSelectActivity activity;
  final WheelView hourWheel;
  final WheelView minuteWheel;
  final WheelView secondWheel;
  final WheelView thirdWheel;
  final TextView firstText;
  final TextView secondText;
  final TextView thirdText;
  final TextView fourthText;

  public WorkTime3WheelScrollListener(MoreSelectActivity activity, WheelView hourWheel, WheelView minuteWheel, WheelView secondWheel, WheelView thirdWheel, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText)
  {
    this.activity = activity;
    this.hourWheel = hourWheel;
    this.minuteWheel = minuteWheel;
    this.secondWheel = secondWheel;
    this.thirdWheel = thirdWheel;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  public final void onScrollingFinished(WheelView wheel)
  {
    // Clearing the flag lets the change listeners react again, since they skip changes while it is
    // true.
    MoreSelectActivity.setPendingSave(this.activity, false);
    // The picker flag ends false after every finished scroll, because true is immediately followed
    // by false.
    MoreSelectActivity.setPickerOpen(this.activity, true);
    MoreSelectActivity.setPickerOpen(this.activity, false);
    // Indexes are written without padding: index 5 shows as 5, and index 0 as 0.
    int i = 1 * this.hourWheel.getCurrentItem();
    int j = 1 * this.minuteWheel.getCurrentItem();
    int k = 1 * this.secondWheel.getCurrentItem();
    int m = 1 * this.thirdWheel.getCurrentItem();
    this.firstText.setText(String.valueOf(i));
    this.secondText.setText(String.valueOf(j));
    this.thirdText.setText(String.valueOf(k));
    this.fourthText.setText(String.valueOf(m));
  }

  @Override
  public final void onScrollingStarted(WheelView wheel)
  {
    // Raised at the start of every scroll so the change listeners checking isPendingSave skip
    // intermediate positions.
    MoreSelectActivity.setPendingSave(this.activity, true);
  }
}
