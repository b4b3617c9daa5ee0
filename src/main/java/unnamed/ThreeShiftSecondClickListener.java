/*
 * Opens the shift-time dialog headed "第二班" for the second of three shift slots, pre-filled with
 * the start and end hour and minute the activity holds. WorkTypeItemClickListener attaches it when
 * the three-shift rotation is chosen, and each slot reads the same four stored values.
 */
package unnamed;

import android.view.View;

import dy.dz.AddRecruitActivityV2;

final class ThreeShiftSecondClickListener implements View.OnClickListener {
    final WorkTypeItemClickListener picker;

    ThreeShiftSecondClickListener(WorkTypeItemClickListener picker) {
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
                "第二班"
        );
    }
}
