/*
 * Opens the shift-time dialog for the day-shift slot. When the position config has data, it first
 * seeds the activity's stored start and end hour and minute from the config's first work-time
 * pair. WorkTypeItemClickListener attaches it to the first shift slot when the day shift is
 * chosen, and it reaches the activity through that picker.
 */
package unnamed;

import android.view.View;

import dy.dz.AddRecruitActivityV2;

final class DayShiftClickListener implements View.OnClickListener {
    final WorkTypeItemClickListener picker;

    DayShiftClickListener(WorkTypeItemClickListener picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View v) {
        // With no config data, the dialog opens with whatever times the activity already holds.
        if (AddRecruitActivityV2.getPositionConfigResp(picker.activity).data != null) {
            // Each time string is split at its first colon: the part before it is the hour and the
            // part after it is the minute, so "08:30" gives 8 and 30. Each value must therefore
            // contain a colon with digits on both sides.
            AddRecruitActivityV2.setWorkTimeStartHour(picker.activity, Integer.parseInt(AddRecruitActivityV2.getPositionConfigResp(picker.activity).data.Work_time_1_start.substring(0, AddRecruitActivityV2.getPositionConfigResp(picker.activity).data.Work_time_1_start.indexOf(":"))));
            AddRecruitActivityV2.setWorkTimeStartMinute(picker.activity, Integer.parseInt(AddRecruitActivityV2.getPositionConfigResp(picker.activity).data.Work_time_1_start.substring(AddRecruitActivityV2.getPositionConfigResp(picker.activity).data.Work_time_1_start.indexOf(":") + 1, AddRecruitActivityV2.getPositionConfigResp(picker.activity).data.Work_time_1_start.length())));
            AddRecruitActivityV2.setWorkTimeEndHour(picker.activity, Integer.parseInt(AddRecruitActivityV2.getPositionConfigResp(picker.activity).data.Work_time_1_end.substring(0, AddRecruitActivityV2.getPositionConfigResp(picker.activity).data.Work_time_1_end.indexOf(":"))));
            AddRecruitActivityV2.setWorkTimeEndMinute(picker.activity, Integer.parseInt(AddRecruitActivityV2.getPositionConfigResp(picker.activity).data.Work_time_1_end.substring(AddRecruitActivityV2.getPositionConfigResp(picker.activity).data.Work_time_1_end.indexOf(":") + 1, AddRecruitActivityV2.getPositionConfigResp(picker.activity).data.Work_time_1_end.length())));
        }

        AddRecruitActivityV2.prepareWorkTimeWheels(picker.activity);
        AddRecruitActivityV2.showWorkTimeDialog(picker.activity,
                AddRecruitActivityV2.getWorkTimeStartHour(picker.activity),
                AddRecruitActivityV2.getWorkTimeStartMinute(picker.activity),
                AddRecruitActivityV2.getWorkTimeEndHour(picker.activity),
                AddRecruitActivityV2.getWorkTimeEndMinute(picker.activity),
                "时间表",
                "白班"
        );
    }
}
