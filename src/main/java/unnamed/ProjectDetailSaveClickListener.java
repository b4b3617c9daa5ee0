/*
 * Save button handler of the project detail screen that checks the chosen dates and then posts the
 * form through the common controller. The start-pending flag acts as a one-request gate: it is
 * cleared just before posting and set again by the reply handler, so further clicks do nothing
 * until a reply arrives. A save is also ignored while the end-pending flag is set, which the wheel
 * scroll listener does during a scroll. A timer task clears that flag two seconds after each click
 * that passes the date checks. Field values go into the activity's shared map, and the reply goes
 * to the activity's handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.ProjectDetailActivity;
import dy.util.Common;
import dy.util.MentionUtil;

import java.util.Timer;

public final class ProjectDetailSaveClickListener implements View.OnClickListener {
    final ProjectDetailActivity activity;

    public ProjectDetailSaveClickListener(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // If either date label is empty, the save stops with a toast before any flag changes.
        if (TextUtils.isEmpty(ProjectDetailActivity.getStartTimeText(activity).getText().toString().trim())
                || TextUtils.isEmpty(ProjectDetailActivity.getEndTimeText(activity).getText().toString().trim())) {
            MentionUtil.showToast(activity, "\u8bf7\u9009\u62e9\u65f6\u95f4");
            return;
        }
        // whole years from start to end, one less when the end month lies before the start month
        int yearDiff = ProjectDetailActivity.getEndYear(activity) - ProjectDetailActivity.getStartYear(activity);
        int monthDiff = ProjectDetailActivity.getEndMonth(activity) - ProjectDetailActivity.getStartMonth(activity);
        int fullYears = yearDiff;
        if (monthDiff < 0) {
            fullYears--;
        }
        // Example: start 2010/5 and end 2010/3 give yearDiff 0 and monthDiff -2, so fullYears is
        // -1 and the save is rejected. An end of 2010/5 gives 0 and passes.
        if (fullYears < 0) {
            MentionUtil.showToast(activity, activity.getString(2131690061));
            return;
        }
        // Each click that reaches this point creates its own Timer, even if the gate then turns it
        // away.
        new Timer().schedule(new ProjectDetailSaveTimerTask(this), 2000L);
        // While the gate is closed, the click ends here with no message.
        if (ProjectDetailActivity.isStartPending(activity)) {
            if (ProjectDetailActivity.isEndPending(activity)) {
                return;
            }
            if (ProjectDetailActivity.setEndPending(activity, false)) {
                ProjectDetailActivity.setEndPending(activity, true);
            }
            // With no network, a toast is shown and the gate stays open, so the user can try
            // again.
            if (Common.isNetAvailable(activity)) {
                String schoolName = ProjectDetailActivity.getSchoolNameEdit(activity).getText().toString().trim();
                // An empty name stops the save before anything is written to the map.
                if (TextUtils.isEmpty(schoolName)) {
                    MentionUtil.showToast(activity, activity.getString(2131689887));
                    return;
                }
                activity.map.put("school_name", schoolName);
                activity.map.put("start_time", ProjectDetailActivity.getStartTimeText(activity).getText().toString());
                activity.map.put("end_time", ProjectDetailActivity.getEndTimeText(activity).getText().toString());
                // education_id is put into the map only when the activity holds an item.
                if (ProjectDetailActivity.getEducationItem(activity) !=null) {
                    activity.map.put("education_id", ProjectDetailActivity.getEducationItem(activity).education_id);
                }
                // Cleared before posting, so a second click cannot send again until the handler
                // sets the flag back.
                ProjectDetailActivity.setStartPending(activity, false);
                CommonController.getInstance().post("http://api.jobapp.example/User/updateEducationExperience", activity.map, activity, ProjectDetailActivity.getHandler(activity), BaseBean.class);
                return;
            }
            MentionUtil.showToast(activity, activity.getString(2131689747));
            return;
        }
    }
}
