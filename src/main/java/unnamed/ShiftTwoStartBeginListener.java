/*
 * Attached to the second shift row when "两班倒" is selected. If work_time_2_start is set, it parses
 * it into the activity's am and pm hour and minute, then opens the late time dialog with those
 * values.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.MoreSelectActivity;

final class ShiftTwoStartBeginListener implements View.OnClickListener {
    final WorkTypeItemClickListener2 parent;

    ShiftTwoStartBeginListener(WorkTypeItemClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        // A null detail or empty work_time_2_start leaves the activity's last values as the
        // dialog's defaults, possibly ones stored by another shift's click.
        if (!(MoreSelectActivity.getRecuitDetail(this.parent.activity) == null || TextUtils.isEmpty(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start))) {
            // Needs the form H:M~H:M. For "13:00~21:30", the parts around the first ':' give am
            // 13:00, between '~' and the last ':' gives pm hour 21, and the last two characters
            // give 30.
            MoreSelectActivity.setAmHour(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start.substring(0, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start.indexOf(":"))));
            MoreSelectActivity.setAmMinute(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start.substring(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start.indexOf(":") + 1, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start.indexOf("~"))));
            MoreSelectActivity.setPmHour(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start.substring(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start.indexOf("~") + 1, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start.lastIndexOf(":"))));
            MoreSelectActivity.setPmMinute(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start.substring(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start.length() - 2, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start.length())));
        }
        MoreSelectActivity activity = this.parent.activity;
        MoreSelectActivity.getCategoryItems(this.parent.activity);
        // Reading back through the getters passes the freshly parsed values to the dialog.
        MoreSelectActivity.showLateTimeDialog(activity, MoreSelectActivity.getAmHour(this.parent.activity), MoreSelectActivity.getAmMinute(this.parent.activity),
                MoreSelectActivity.getPmHour(this.parent.activity), MoreSelectActivity.getPmMinute(this.parent.activity), "时间表");
    }
}
