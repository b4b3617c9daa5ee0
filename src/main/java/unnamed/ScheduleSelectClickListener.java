/*
 * On click, calls MoreSelectActivity.prepareTimeDialog and then showStartTimeDialog with the
 * morning and afternoon hours and minutes and the title "时间表". The getters run after the prepare
 * call, so they pass the values it leaves.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

public final class ScheduleSelectClickListener implements View.OnClickListener {

    final MoreSelectActivity activity;

    public ScheduleSelectClickListener(MoreSelectActivity selectActivity) {
        activity = selectActivity;
    }

    @Override
    public final void onClick(View v) {
        MoreSelectActivity.prepareTimeDialog(activity);
        MoreSelectActivity.showStartTimeDialog(activity, MoreSelectActivity.getAmHour(activity), MoreSelectActivity.getAmMinute(activity), MoreSelectActivity.getPmHour(activity), MoreSelectActivity.getPmMinute(activity), "时间表");
    }
}
