/*
 * Opens the shift-time dialog for the night-shift slot, using the start and end hour and minute
 * already stored on the activity. Unlike DayShiftClickListener, it loads no defaults from the
 * position config, so the values come from earlier choices.
 */
package unnamed;

import android.view.View;

import dy.dz.AddRecruitActivityV2;

final class NightShiftClickListener implements View.OnClickListener {
    final WorkTypeItemClickListener picker;

    NightShiftClickListener(WorkTypeItemClickListener picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View v) {
        AddRecruitActivityV2.prepareWorkTimeWheels(picker.activity);
        AddRecruitActivityV2.showWorkTimeDialog(picker.activity,
                AddRecruitActivityV2.getWorkTimeStartHour(picker.activity),
                AddRecruitActivityV2.getWorkTimeStartMinute(picker.activity),
                AddRecruitActivityV2.getWorkTimeEndHour(picker.activity),
                AddRecruitActivityV2.getWorkTimeEndMinute(picker.activity),
                "时间表",
                "晚班"
        );
    }
}
