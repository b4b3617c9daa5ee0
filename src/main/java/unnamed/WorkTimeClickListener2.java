/*
 * Opens the editor's time wheel dialog for the first work-time slot. When query data exists, it
 * first sets the four picker values from the job's saved start and end times so the wheels start
 * there.
 */
package unnamed;

import android.view.View;

import dy.dz.EditRecruitActivity;

public final class WorkTimeClickListener2 implements View.OnClickListener {
    final EditRecruitActivity activity;

    public WorkTimeClickListener2(EditRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Each time is split at its first colon into hour and minute, so "08:30" gives 8 and 30
        // and "17:05" gives 17 and 5. Both times must be non-null, contain a colon and have
        // numeric parts, or parsing throws.
        if (EditRecruitActivity.getQueryResp(activity).data != null) {
            EditRecruitActivity.setPickValue1(activity, Integer.parseInt(EditRecruitActivity.getQueryResp(activity).data.work_time_1_start.substring(0, EditRecruitActivity.getQueryResp(activity).data.work_time_1_start.indexOf(":"))));
            EditRecruitActivity.setPickValue2(activity, Integer.parseInt(EditRecruitActivity.getQueryResp(activity).data.work_time_1_start.substring(EditRecruitActivity.getQueryResp(activity).data.work_time_1_start.indexOf(":") + 1, EditRecruitActivity.getQueryResp(activity).data.work_time_1_start.length())));
            EditRecruitActivity.setPickValue3(activity, Integer.parseInt(EditRecruitActivity.getQueryResp(activity).data.work_time_1_end.substring(0, EditRecruitActivity.getQueryResp(activity).data.work_time_1_end.indexOf(":"))));
            EditRecruitActivity.setPickValue4(activity, Integer.parseInt(EditRecruitActivity.getQueryResp(activity).data.work_time_1_end.substring(EditRecruitActivity.getQueryResp(activity).data.work_time_1_end.indexOf(":") + 1, EditRecruitActivity.getQueryResp(activity).data.work_time_1_end.length())));
        }
        EditRecruitActivity.getCategoryItems(activity);
        // The dialog is titled 时间表 with the 白班 label, and without query data the four values are
        // whatever the editor last held.
        EditRecruitActivity.showTimeWheelDialog(activity, EditRecruitActivity.getPickValue1(activity), EditRecruitActivity.getPickValue2(activity), EditRecruitActivity.getPickValue3(activity), EditRecruitActivity.getPickValue4(activity), "时间表", "白班");
    }
}
