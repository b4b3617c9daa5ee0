/*
 * Tracks scrolling of the four work-time wheels. When a scroll ends, it copies their values into
 * the four hour and minute text views that WorkTimeConfirmListener later reads. Scroll start and
 * end toggle the activity's wheel-scrolling flag.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.AddRecruitActivityV2;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public final class WorkTimeWheelScrollListener implements OnWheelScrollListener {
    final AddRecruitActivityV2 activity;
    final WheelView startHourWheel;
    final WheelView startMinuteWheel;
    final WheelView endHourWheel;
    final WheelView endMinuteWheel;
    final TextView startHourView;
    final TextView startMinuteView;
    final TextView endHourView;
    final TextView endMinuteView;

    public WorkTimeWheelScrollListener(AddRecruitActivityV2 activity, WheelView startHourWheel, WheelView startMinuteWheel, WheelView endHourWheel, WheelView endMinuteWheel, TextView startHourView, TextView startMinuteView,
                                       TextView endHourView, TextView endMinuteView)
    {
        this.activity = activity;
        this.startHourWheel = startHourWheel;
        this.startMinuteWheel = startMinuteWheel;
        this.endHourWheel = endHourWheel;
        this.endMinuteWheel = endMinuteWheel;
        this.startHourView = startHourView;
        this.startMinuteView = startMinuteView;
        this.endHourView = endHourView;
        this.endMinuteView = endMinuteView;
    }

    @Override
    public final void onScrollingFinished(WheelView wheel) {
        // The scrolling flag is cleared, and the changing flag is set and then cleared, before any
        // wheel is read.
        AddRecruitActivityV2.setWheelScrolling(activity, false);
        AddRecruitActivityV2.setWheelChanging(activity, true);
        AddRecruitActivityV2.setWheelChanging(activity, false);
        // Each item index is scaled by its wheel's step: start hour item 8 and start minute item 3
        // give the texts "8" and "45".
        int startHour = startHourWheel.getCurrentItem() * 1;
        int startMinute = startMinuteWheel.getCurrentItem() * 15;
        int endHour = endHourWheel.getCurrentItem() * 1;
        int endMinute = endMinuteWheel.getCurrentItem() * 15;
        // Hours are written without padding, so 8 shows as "8" rather than "08".
        startHourView.setText("" + startHour);
        // A zero minute is shown as "00"
        if(startMinute == 0)
            startMinuteView.setText("0" + startMinute);
        else
        startMinuteView.setText("" + startMinute);
        endHourView.setText("" + endHour);
        if(endMinute == 0)
            endMinuteView.setText("0" + endMinute);
        else
        endMinuteView.setText("" + endMinute);
    }

    @Override
    public final void onScrollingStarted(WheelView wheel) {
        // Set true at the start of each scroll and cleared again in onScrollingFinished.
        AddRecruitActivityV2.setWheelScrolling(activity, true);
    }
}
