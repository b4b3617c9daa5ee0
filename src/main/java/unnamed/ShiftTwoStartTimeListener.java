/*
 * Handles the second shift row under "三班倒". When work_time_2_start is present, it is split into
 * the activity's am and pm hour and minute, and the late time dialog opens with those four values.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.MoreSelectActivity;

final class ShiftTwoStartTimeListener implements View.OnClickListener {
    final WorkTypeItemClickListener2 parent;

    ShiftTwoStartTimeListener(WorkTypeItemClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        // Parsing happens only for a non-null detail with a non-empty work_time_2_start; otherwise
        // the shared am and pm fields keep whatever the last handler stored.
        if (!(MoreSelectActivity.getRecuitDetail(this.parent.activity) == null || TextUtils.isEmpty(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start))) {
            // For "16:00~00:30", this gives am hour 16, am minute 0, pm hour 0 and pm minute 30. A
            // missing ':' or '~' makes substring throw StringIndexOutOfBoundsException.
            MoreSelectActivity.setAmHour(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start.substring(0, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start.indexOf(":"))));
            MoreSelectActivity.setAmMinute(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start.substring(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start.indexOf(":") + 1, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start.indexOf("~"))));
            MoreSelectActivity.setPmHour(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start.substring(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start.indexOf("~") + 1, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start.lastIndexOf(":"))));
            MoreSelectActivity.setPmMinute(this.parent.activity, Integer.parseInt(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start.substring(MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start.length() - 2, MoreSelectActivity.getRecuitDetail(this.parent.activity).work_time_2_start.length())));
        }
        MoreSelectActivity activity = this.parent.activity;
        MoreSelectActivity.getCategoryItems(this.parent.activity);
        // Must follow the parse, since the dialog receives the values through the getters.
        MoreSelectActivity.showLateTimeDialog(activity, MoreSelectActivity.getAmHour(this.parent.activity), MoreSelectActivity.getAmMinute(this.parent.activity),
                MoreSelectActivity.getPmHour(this.parent.activity), MoreSelectActivity.getPmMinute(this.parent.activity), "时间表");
    }
}
