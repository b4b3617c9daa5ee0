/*
 * Wheel change listener for the four time wheels that, when no drag is under way per
 * isPendingSave, writes the start-hour wheel's item index to the first label and the start-minute
 * wheel's index to the second. During a drag it does nothing, leaving labels to the scroll
 * listeners when the drag ends.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class WorkTimeLabelChangeListener
	implements OnWheelChangedListener
{
	public WorkTimeLabelChangeListener(MoreSelectActivity activity, WheelView view1, WheelView view2, WheelView view3, WheelView view4, TextView textView1, TextView textView2)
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
	    MoreSelectActivity.setPickerOpen(activity,false);
	    int text1 = startHourWheel.getCurrentItem() * 1;
	    int text2 = startMinuteWheel.getCurrentItem() * 1;
	    int text3 = endHourWheel.getCurrentItem() * 1;
	    int text4 = endMinuteWheel.getCurrentItem() * 1;
	    
	    // Example: start hour at item 9 and start minute at item 15 give "9" and "15".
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
