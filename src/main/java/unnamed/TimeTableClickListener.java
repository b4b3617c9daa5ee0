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
        if (AddRecruitActivityV2.getConfigResp(activity).data != null) {
            AddRecruitActivityV2.setWorkStartHour(activity, Integer.parseInt(AddRecruitActivityV2.getConfigResp(activity).data.Work_time_1_start.substring(0, AddRecruitActivityV2.getConfigResp(activity).data.Work_time_1_start.indexOf(":"))));
            AddRecruitActivityV2.setWorkStartMinute(activity, Integer.parseInt(AddRecruitActivityV2.getConfigResp(activity).data.Work_time_1_start.substring(AddRecruitActivityV2.getConfigResp(activity).data.Work_time_1_start.indexOf(":") + 1, AddRecruitActivityV2.getConfigResp(activity).data.Work_time_1_start.length())));
            AddRecruitActivityV2.setWorkEndHour(activity, Integer.parseInt(AddRecruitActivityV2.getConfigResp(activity).data.Work_time_1_end.substring(0, AddRecruitActivityV2.getConfigResp(activity).data.Work_time_1_end.indexOf(":"))));
            AddRecruitActivityV2.setWorkEndMinute(activity, Integer.parseInt(AddRecruitActivityV2.getConfigResp(activity).data.Work_time_1_end.substring(AddRecruitActivityV2.getConfigResp(activity).data.Work_time_1_end.indexOf(":") + 1, AddRecruitActivityV2.getConfigResp(activity).data.Work_time_1_end.length())));
        }
        AddRecruitActivityV2.prepareWorkTimePicker(activity);
        AddRecruitActivityV2.showWorkTimeDialog(activity, AddRecruitActivityV2.getWorkStartHour(activity), AddRecruitActivityV2.getWorkStartMinute(activity), AddRecruitActivityV2.getWorkEndHour(activity), AddRecruitActivityV2.getAdvanceSwitchValue(activity), "时间表", "白班");
    }
}
