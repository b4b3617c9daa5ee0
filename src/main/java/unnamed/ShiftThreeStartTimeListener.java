/*
 * Click handler for the third shift row under "三班倒". When work_time_3_start is present, it reads
 * it into the activity's am and pm hour and minute, then opens the extra time dialog with them.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.MoreSelectActivity;

final class ShiftThreeStartTimeListener implements View.OnClickListener {
    final WorkTypeItemClickListener2 parent;

    ShiftThreeStartTimeListener(WorkTypeItemClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        // Only work_time_3_start is consulted; a null detail or empty value skips parsing, and the
        // dialog opens on the values already stored.
        if (!(MoreSelectActivity.getRecuitDetail(this.parent.activity) == null || TextUtils.isEmpty(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_3_start))) {
            // For "23:00~07:00", indexOf(":") is 2, indexOf("~") is 5 and lastIndexOf(":") is 8,
            // giving am 23:00 and pm 7:00 from the substrings between them.
            MoreSelectActivity.setAmHour(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_3_start.substring(0, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_3_start.indexOf(":"))));
            MoreSelectActivity.setAmMinute(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_3_start.substring(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_3_start.indexOf(":") + 1, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_3_start.indexOf("~"))));
            MoreSelectActivity.setPmHour(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_3_start.substring(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_3_start.indexOf("~") + 1, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_3_start.lastIndexOf(":"))));
            // A one-digit end minute, as in "23:00~7:5", yields ":5" from the last two characters,
            // and parseInt throws NumberFormatException.
            MoreSelectActivity.setPmMinute(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_3_start.substring(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_3_start.length() - 2, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_3_start.length())));
        }
        MoreSelectActivity activity = this.parent.activity;
        MoreSelectActivity.getCategoryItems(this.parent.activity);
        MoreSelectActivity.showExtraTimeDialog(activity, MoreSelectActivity.getAmHour(this.parent.activity), MoreSelectActivity.getAmMinute(this.parent.activity),
                MoreSelectActivity.getPmHour(this.parent.activity), MoreSelectActivity.getPmMinute(this.parent.activity), "时间表");
    }
}
