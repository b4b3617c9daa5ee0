/*
 * On each wheel change outside a drag, copies the start-hour wheel's index to the first label and
 * the start-minute wheel's index to the second. While isPendingSave reports a drag in progress, it
 * returns without touching labels, leaving the update to the scroll listeners once scrolling
 * finishes.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class WorkTimeSpinnerChangeListener
	implements OnWheelChangedListener
{
	public WorkTimeSpinnerChangeListener(MoreSelectActivity activity, WheelView view1, WheelView view2, WheelView view3, WheelView view4, TextView textView1, TextView textView2)
	{
		this.activity = activity;
		  startHourWheel = view1;
		  startMinuteWheel = view2;
		  endHourWheel = view3;
		  endMinuteWheel = view4;
		  startLabel = textView1;
		  endLabel = textView2;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
	  if (!MoreSelectActivity.isPendingSave(activity)) {
	    MoreSelectActivity.setPickerOpen(activity, true);
	    MoreSelectActivity.setPickerOpen(activity, false);
	    
	    int text1 = startHourWheel.getCurrentItem() * 1;
	    int text2 = startMinuteWheel.getCurrentItem() * 1;
	    int text3 = endHourWheel.getCurrentItem() * 1;
	    int text4 = endMinuteWheel.getCurrentItem() * 1;
	    
	    // Indexes are shown as is: hour item 10, minute item 0 give "10" and "0".
	    startLabel.setText(text1 + "");
	    endLabel.setText(text2 + "");
	  }
	}
	
	  final MoreSelectActivity activity;
	  final WheelView startHourWheel;
	  final WheelView startMinuteWheel;
	  final WheelView endHourWheel;
	  final WheelView endMinuteWheel;
	  final TextView startLabel;
	  final TextView endLabel;
}
