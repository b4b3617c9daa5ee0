/*
 * Click handler for the day shift row when "晚班" is selected. If work_time_1_start is present, it
 * parses it into the activity's am and pm hour and minute, then opens the end time dialog with
 * them.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.MoreSelectActivity;

final class ShiftOneStartEndListener implements View.OnClickListener {
    final WorkTypeItemClickListener2 parent;

    ShiftOneStartEndListener(WorkTypeItemClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        // The OR short-circuits, so the field is read only for a non-null detail. Either miss
        // leaves the activity's earlier values in place.
        if (!(MoreSelectActivity.getRecuitDetail(this.parent.activity) == null || TextUtils.isEmpty(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start))) {
            // For "20:00~08:00", the four parses store am hour 20, am minute 0, pm hour 8 and pm
            // minute 0; parseInt drops leading zeros.
            MoreSelectActivity.setAmHour(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.substring(0, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.indexOf(":"))));
            MoreSelectActivity.setAmMinute(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.substring(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.indexOf(":") + 1, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.indexOf("~"))));
            MoreSelectActivity.setPmHour(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.substring(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.indexOf("~") + 1, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.lastIndexOf(":"))));
            MoreSelectActivity.setPmMinute(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.substring(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.length() - 2, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.length())));
        }
        MoreSelectActivity activity = this.parent.activity;
        MoreSelectActivity.getCategoryItems(this.parent.activity);
        // Runs after the parse, so the dialog receives the fresh values; the title is the same
        // fixed string the other shift handlers pass.
        MoreSelectActivity.showEndTimeDialog(activity, MoreSelectActivity.getAmHour(this.parent.activity), MoreSelectActivity.getAmMinute(this.parent.activity),
                MoreSelectActivity.getPmHour(this.parent.activity), MoreSelectActivity.getPmMinute(this.parent.activity), "时间表");
    }
}
