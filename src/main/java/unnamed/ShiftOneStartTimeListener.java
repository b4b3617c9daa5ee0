/*
 * Handles clicks on the first shift row for the "三班倒" choice. When work_time_1_start is set, it
 * turns it into the activity's am and pm hour and minute, then shows the middle time dialog with
 * those values.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.MoreSelectActivity;

final class ShiftOneStartTimeListener implements View.OnClickListener {
    final WorkTypeItemClickListener2 parent;

    ShiftOneStartTimeListener(WorkTypeItemClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        // Skipped for a missing detail or empty text, in which case the dialog opens on the
        // activity's current four values.
        if (!(MoreSelectActivity.getRecuitDetail(this.parent.activity) == null || TextUtils.isEmpty(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start))) {
            // For "07:15~15:15", the substrings are "07", "15", "15" and "15", read as am 7:15 and
            // pm 15:15. The end minute is taken by position from the last two characters.
            MoreSelectActivity.setAmHour(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.substring(0, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.indexOf(":"))));
            MoreSelectActivity.setAmMinute(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.substring(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.indexOf(":") + 1, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.indexOf("~"))));
            MoreSelectActivity.setPmHour(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.substring(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.indexOf("~") + 1, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.lastIndexOf(":"))));
            MoreSelectActivity.setPmMinute(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.substring(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.length() - 2, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.length())));
        }
        MoreSelectActivity activity = this.parent.activity;
        MoreSelectActivity.getCategoryItems(this.parent.activity);
        // The getters return the just-set values, so this call must stay after the parse block.
        MoreSelectActivity.showMiddleTimeDialog(activity, MoreSelectActivity.getAmHour(this.parent.activity), MoreSelectActivity.getAmMinute(this.parent.activity),
                MoreSelectActivity.getPmHour(this.parent.activity), MoreSelectActivity.getPmMinute(this.parent.activity), "时间表");
    }
}
