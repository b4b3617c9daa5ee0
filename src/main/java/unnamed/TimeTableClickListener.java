/*
 * Opens the work-hours dialog. When position configuration data exists, the configured start and
 * end strings are split at the colon into hour and minute values stored on the activity. It then
 * prepares the wheel pickers and opens the dialog with those four values, the title "时间表" and the
 * shift label "白班". Without config data, the hour and minute values the activity already holds are
 * used as they are.
 */
package unnamed;

import android.view.View;

import dy.dz.AddRecruitActivityV2;

public final class TimeTableClickListener
        implements View.OnClickListener {
    final AddRecruitActivityV2 activity;

    public TimeTableClickListener(AddRecruitActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // split the configured "hour:minute" start and end times
        if (AddRecruitActivityV2.getPositionConfigResp(activity).data != null) {
            // The hour is the text before the first colon and the minute is the text after it, so
            // "08:30" gives hour 8 and minute 30. Each string must contain a colon with digits on
            // both sides.
            AddRecruitActivityV2.setWorkTimeStartHour(activity, Integer.parseInt(AddRecruitActivityV2.getPositionConfigResp(activity).data.Work_time_1_start.substring(0, AddRecruitActivityV2.getPositionConfigResp(activity).data.Work_time_1_start.indexOf(":"))));
            AddRecruitActivityV2.setWorkTimeStartMinute(activity, Integer.parseInt(AddRecruitActivityV2.getPositionConfigResp(activity).data.Work_time_1_start.substring(AddRecruitActivityV2.getPositionConfigResp(activity).data.Work_time_1_start.indexOf(":") + 1, AddRecruitActivityV2.getPositionConfigResp(activity).data.Work_time_1_start.length())));
            AddRecruitActivityV2.setWorkTimeEndHour(activity, Integer.parseInt(AddRecruitActivityV2.getPositionConfigResp(activity).data.Work_time_1_end.substring(0, AddRecruitActivityV2.getPositionConfigResp(activity).data.Work_time_1_end.indexOf(":"))));
            AddRecruitActivityV2.setWorkTimeEndMinute(activity, Integer.parseInt(AddRecruitActivityV2.getPositionConfigResp(activity).data.Work_time_1_end.substring(AddRecruitActivityV2.getPositionConfigResp(activity).data.Work_time_1_end.indexOf(":") + 1, AddRecruitActivityV2.getPositionConfigResp(activity).data.Work_time_1_end.length())));
        }
        AddRecruitActivityV2.prepareWorkTimeWheels(activity);
        AddRecruitActivityV2.showWorkTimeDialog(activity, AddRecruitActivityV2.getWorkTimeStartHour(activity), AddRecruitActivityV2.getWorkTimeStartMinute(activity), AddRecruitActivityV2.getWorkTimeEndHour(activity), AddRecruitActivityV2.getWorkTimeEndMinute(activity), "时间表", "白班");
    }
}
