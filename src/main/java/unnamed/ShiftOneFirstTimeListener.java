/*
 * WorkTypeItemClickListener2 attaches this to the first shift row for the "两班倒" choice. When
 * work_time_1_start holds text, it loads the activity's am and pm hour and minute from it. It then
 * opens the middle time dialog seeded with those values.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.MoreSelectActivity;

final class ShiftOneFirstTimeListener implements View.OnClickListener {
    final WorkTypeItemClickListener2 parent;

    ShiftOneFirstTimeListener(WorkTypeItemClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        // With no RecuitDetail or an empty work_time_1_start, nothing is parsed and the dialog
        // shows the values the activity already held.
        if (!(MoreSelectActivity.getRecuitDetail(this.parent.activity) == null || TextUtils.isEmpty(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start))) {
            // Expects H:M~H:M. For "08:30~17:45", substrings [0,2) and [3,5) give am 8:30, and
            // [6,8) plus the last two characters give pm 17:45.
            MoreSelectActivity.setAmHour(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.substring(0, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.indexOf(":"))));
            MoreSelectActivity.setAmMinute(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.substring(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.indexOf(":") + 1, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.indexOf("~"))));
            MoreSelectActivity.setPmHour(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.substring(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.indexOf("~") + 1, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.lastIndexOf(":"))));
            MoreSelectActivity.setPmMinute(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.substring(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.length() - 2, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.length())));
        }
        MoreSelectActivity activity = this.parent.activity;
        MoreSelectActivity.getCategoryItems(this.parent.activity);
        // The getters read back the values just stored, so the parse must run first.
        MoreSelectActivity.showMiddleTimeDialog(activity, MoreSelectActivity.getAmHour(this.parent.activity), MoreSelectActivity.getAmMinute(this.parent.activity),
                MoreSelectActivity.getPmHour(this.parent.activity), MoreSelectActivity.getPmMinute(this.parent.activity), "时间表");
    }
}
