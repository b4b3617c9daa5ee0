/*
 * Scroll listener for four time wheels and their four labels. Starting a drag sets the activity's
 * pending-save flag, read by the change listeners here via isPendingSave so they skip updates;
 * finishing clears the flag and writes each wheel's current item index to the label built with it.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public final class WorkTimeWheelScrollListener2
	implements OnWheelScrollListener
{
	/**
	 * Arguments pair by position: view1 to textView1 up to view4 to textView4, in start hour,
	 * start minute, end hour, end minute order.
	 */
	public WorkTimeWheelScrollListener2(MoreSelectActivity activity, WheelView view1, WheelView view2, WheelView view3, WheelView view4, TextView textView1, TextView textView2, TextView textView3, TextView textView4)
	{
		this.activity=activity;
		startHourWheel=view1;
		startMinuteWheel=view2;
		endHourWheel=view3;
		endMinuteWheel=view4;
		startHourLabel=textView1;
		startMinuteLabel=textView2;
		endHourLabel=textView3;
		endMinuteLabel=textView4;
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {
	  MoreSelectActivity.setPendingSave(activity, true);
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
	  MoreSelectActivity.setPendingSave(activity, false);
	  boolean flag=true;
	  MoreSelectActivity.setPickerOpen(activity,flag);
	  MoreSelectActivity.setPickerOpen(activity, false);

	  int text1 = startHourWheel.getCurrentItem() * 1;
	  int text2 = startMinuteWheel.getCurrentItem() * 1;
	  int text3 = endHourWheel.getCurrentItem() * 1;
	  int text4 = endMinuteWheel.getCurrentItem() * 1;
	  
	  // The empty-string append makes setText receive text, not an int resource id.
	  startHourLabel.setText(text1 + "");
	  startMinuteLabel.setText(text2 + "");
	  endHourLabel.setText(text3 + "");
	  endMinuteLabel.setText(text4 + "");
	}
	
	  final MoreSelectActivity activity;
	  
	  final WheelView startHourWheel;
	  final WheelView startMinuteWheel;
	  final WheelView endHourWheel;
	  final WheelView endMinuteWheel;
	  final TextView startHourLabel;
	  final TextView startMinuteLabel;
	  final TextView endHourLabel;
	  final TextView endMinuteLabel;
}
