/*
 * Attached to the day shift row for the "白班" choice. On click it copies the range in
 * work_time_1_start into the activity's am and pm hour and minute, then opens the start time
 * dialog with those four values.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.MoreSelectActivity;

final class ShiftOneStartBeginListener implements View.OnClickListener {
    final WorkTypeItemClickListener2 parent;

    ShiftOneStartBeginListener(WorkTypeItemClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        // A null detail or empty text skips parsing, leaving the activity's current values as the
        // dialog's starting point.
        if (!(MoreSelectActivity.getRecuitDetail(this.parent.activity) == null || TextUtils.isEmpty(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start))) {
            // For "9:00~18:30", the first ':' at 1 gives am hour 9 and '~' at 4 gives am minute
            // "00" = 0. The last ':' at 7 gives pm hour 18, and the last two characters give 30.
            MoreSelectActivity.setAmHour(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.substring(0, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.indexOf(":"))));
            MoreSelectActivity.setAmMinute(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.substring(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.indexOf(":") + 1, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.indexOf("~"))));
            MoreSelectActivity.setPmHour(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.substring(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.indexOf("~") + 1, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.lastIndexOf(":"))));
            // A missing ':' or '~' makes substring throw StringIndexOutOfBoundsException;
            // non-digit text makes parseInt throw NumberFormatException.
            MoreSelectActivity.setPmMinute(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.substring(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.length() - 2, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_1_start.length())));
        }
        MoreSelectActivity activity = this.parent.activity;
        MoreSelectActivity.getCategoryItems(this.parent.activity);
        MoreSelectActivity.showStartTimeDialog(activity, MoreSelectActivity.getAmHour(this.parent.activity), MoreSelectActivity.getAmMinute(this.parent.activity),
                MoreSelectActivity.getPmHour(this.parent.activity), MoreSelectActivity.getPmMinute(this.parent.activity), "时间表");
    }
}
