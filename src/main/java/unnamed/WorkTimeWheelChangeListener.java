/*
 * Change listener shared by four time wheels. If isPendingSave is false, meaning no drag is
 * running, it writes the start-hour and start-minute wheels' current indexes into the two labels;
 * during a drag it skips, since the scroll listeners set every label when the drag ends.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class WorkTimeWheelChangeListener
	implements OnWheelChangedListener
{
	public WorkTimeWheelChangeListener(MoreSelectActivity activity, WheelView view1, WheelView view2, WheelView view3, WheelView view4, TextView textView1, TextView textView2)
	{
	  this.activity=activity;
	  startHourWheel=view1;
	  startMinuteWheel=view2;
	  endHourWheel=view3;
	  endMinuteWheel=view4;
	  startLabel=textView1;
	  endLabel=textView2;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
	  // Guarding here avoids rewriting labels for every intermediate item passed while a wheel is
	  // dragged.
	  if (!MoreSelectActivity.isPendingSave(activity)) {
	    boolean flag=true;
	    MoreSelectActivity.setPickerOpen(activity,flag);
	    MoreSelectActivity.setPickerOpen(activity, false);
	    
	    int text1 = startHourWheel.getCurrentItem() * 1;
	    int text2 = startMinuteWheel.getCurrentItem() * 1;
	    int text3 = endHourWheel.getCurrentItem() * 1;
	    int text4 = endMinuteWheel.getCurrentItem() * 1;
	    
	    startLabel.setText(text1 +"");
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
