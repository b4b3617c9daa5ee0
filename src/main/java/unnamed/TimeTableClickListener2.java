/*
 * Click handler bound to an activity that opens the end time dialog with the activity's current am
 * and pm hour and minute. It reads no stored range first.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

public final class TimeTableClickListener2 implements View.OnClickListener{
    final MoreSelectActivity activity;

    public TimeTableClickListener2(MoreSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MoreSelectActivity activity = this.activity;
        MoreSelectActivity.getCategoryItems(this.activity);
        // The values come straight from the activity, so they are whatever a shift handler last
        // stored there.
        MoreSelectActivity.showEndTimeDialog(activity, MoreSelectActivity.getAmHour(this.activity), MoreSelectActivity.getAmMinute(this.activity),
                MoreSelectActivity.getPmHour(this.activity), MoreSelectActivity.getPmMinute(this.activity), "时间表");
    }
}
