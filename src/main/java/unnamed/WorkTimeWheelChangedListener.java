/*
 * Reacts to wheel value changes in the work-time picker by reading all four wheels and updating
 * two text views, unless the activity's wheel-changing flag is already set.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.AddRecruitActivityV2;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class WorkTimeWheelChangedListener implements OnWheelChangedListener {

    final AddRecruitActivityV2 activity;
    final WheelView startHourWheel;
    final WheelView startMinuteWheel;
    final WheelView endHourWheel;
    final WheelView endMinuteWheel;
    final TextView startTimeView;
    final TextView endTimeView;

    public WorkTimeWheelChangedListener(AddRecruitActivityV2 activity, WheelView startHourWheel, WheelView startMinuteWheel, WheelView endHourWheel, WheelView endMinuteWheel, TextView startTimeView, TextView endTimeView)
    {
        this.activity = activity;
        this.startHourWheel = startHourWheel;
        this.startMinuteWheel = startMinuteWheel;
        this.endHourWheel = endHourWheel;
        this.endMinuteWheel = endMinuteWheel;
        this.startTimeView = startTimeView;
        this.endTimeView = endTimeView;
    }

    @Override
    public final void onChanged(WheelView wheel, int oldValue, int newValue) {
        // The activity flag is checked here, then set and cleared before the reads, so it is false
        // again by the time the views are written.
        if(!AddRecruitActivityV2.isWheelChanging(activity))
        {
            AddRecruitActivityV2.setWheelChanging(activity, true);
            AddRecruitActivityV2.setWheelChanging(activity, false);
            // Hour wheels step by 1, minute wheels by 15
            int startHour = startHourWheel.getCurrentItem() * 1;
            int startMinute = startMinuteWheel.getCurrentItem() * 15;
            int endHour = endHourWheel.getCurrentItem() * 1;
            int endMinute = endMinuteWheel.getCurrentItem() * 15;
            // The item index times the step gives the value; for example, a start minute wheel at
            // item 2 gives 30. startTimeView receives the start hour and endTimeView the start
            // minute.
            startTimeView.setText("" + startHour);
            endTimeView.setText("" + startMinute);
        }
    }
}
