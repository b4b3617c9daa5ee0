/*
 * Commits the times from the work-time dialog. The recruit detail is reloaded from the
 * "recuit_detail" cache entry, and the four hour and minute texts are joined into "H:MM" strings.
 * The shift name chooses which activity time fields, which view and which work_time pair of the
 * detail receive them. The detail is then written back to the cache and the dialog cancelled.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import dy.bean.RecuitDetail;
import dy.dz.AddRecruitActivityV2;

public final class WorkTimeConfirmListener implements android.view.View.OnClickListener {

    final AddRecruitActivityV2 activity;
    final TextView startHourView;
    final TextView startMinuteView;
    final TextView endHourView;
    final TextView endMinuteView;
    final String shiftName;
    final Dialog dialog;

    public WorkTimeConfirmListener(AddRecruitActivityV2 activity, TextView startHourView, TextView startMinuteView, TextView endHourView, TextView endMinuteView, String shiftName, Dialog dialog)
    {
        this.activity = activity;
        this.startHourView = startHourView;
        this.startMinuteView = startMinuteView;
        this.endHourView = endHourView;
        this.endMinuteView = endMinuteView;
        this.shiftName = shiftName;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Reloading first makes the edits below apply to whatever was last cached, such as
        // merchant_ids from MerchantResponseHandler; the put at the end stores this object back.
        AddRecruitActivityV2.setRecuitDetail(activity, (RecuitDetail)AddRecruitActivityV2.getCache(activity).getAsObject("recuit_detail"));
        String startHour = startHourView.getText().toString().trim();
        String startMinute = startMinuteView.getText().toString().trim();
        // Hours are used as shown, without padding. A minute of exactly "0" becomes "00", so hour
        // "9" with minute "0" gives "9:00", while "00" text from WorkTimeWheelScrollListener
        // passes through unchanged.
        if("0".equals(startMinute))
            startMinute = "00";
        String endHour = endHourView.getText().toString().trim();
        String endMinute = endMinuteView.getText().toString().trim();
        if("0".equals(endMinute))
            endMinute = "00";
        // The same colour resource is used for every shift name.
        int color = activity.getResources().getColor(2131100147);
        if("\u767D\u73ED".equals(shiftName))
        {
            // The first two shift names run identical steps: the shared start and end time fields,
            // the work-time view, and work_time_1_start/end.
            AddRecruitActivityV2.setStartTime(activity, startHour + ":" + startMinute);
            AddRecruitActivityV2.setEndTime(activity, endHour + ":" + endMinute);
            AddRecruitActivityV2.setTextWithColorAndAnimate(activity, AddRecruitActivityV2.getWorkTimeView(activity), startHour + ":" + startMinute + "~" + endHour + ":" + endMinute, color);
            AddRecruitActivityV2.getRecuitDetail(activity).work_time_1_start = AddRecruitActivityV2.getStartTime(activity);
            AddRecruitActivityV2.getRecuitDetail(activity).work_time_1_end = AddRecruitActivityV2.getEndTime(activity);
        } else
        if("\u665A\u73ED".equals(shiftName))
        {
            AddRecruitActivityV2.setStartTime(activity, startHour + ":" + startMinute);
            AddRecruitActivityV2.setEndTime(activity, endHour + ":" + endMinute);
            AddRecruitActivityV2.setTextWithColorAndAnimate(activity, AddRecruitActivityV2.getWorkTimeView(activity), startHour + ":" + startMinute + "~" + endHour + ":" + endMinute, color);
            AddRecruitActivityV2.getRecuitDetail(activity).work_time_1_start = AddRecruitActivityV2.getStartTime(activity);
            AddRecruitActivityV2.getRecuitDetail(activity).work_time_1_end = AddRecruitActivityV2.getEndTime(activity);
        } else
        if("\u7B2C\u4E00\u73ED".equals(shiftName))
        {
            // This name uses separate first-shift fields, shows them joined with "~" on the same
            // work-time view, and also writes work_time_1_start/end.
            AddRecruitActivityV2.setFirstShiftStart(activity, startHour + ":" + startMinute);
            AddRecruitActivityV2.setFirstShiftEnd(activity, endHour + ":" + endMinute);
            AddRecruitActivityV2.setTextWithColorAndAnimate(activity, AddRecruitActivityV2.getWorkTimeView(activity), AddRecruitActivityV2.getFirstShiftStart(activity) + "~" + AddRecruitActivityV2.getFirstShiftEnd(activity), color);
            AddRecruitActivityV2.getRecuitDetail(activity).work_time_1_start = AddRecruitActivityV2.getFirstShiftStart(activity);
            AddRecruitActivityV2.getRecuitDetail(activity).work_time_1_end = AddRecruitActivityV2.getFirstShiftEnd(activity);
        } else
        if("\u7B2C\u4E8C\u73ED".equals(shiftName))
        {
            // This name reuses the shared start and end fields set by the first two names, but
            // shows the range on the shift-two view and fills work_time_2.
            AddRecruitActivityV2.setStartTime(activity, startHour + ":" + startMinute);
            AddRecruitActivityV2.setEndTime(activity, endHour + ":" + endMinute);
            AddRecruitActivityV2.setTextWithColorAndAnimate(activity, AddRecruitActivityV2.getShiftTwoView(activity), startHour + ":" + startMinute + "~" + endHour + ":" + endMinute, color);
            AddRecruitActivityV2.getRecuitDetail(activity).work_time_2_start = AddRecruitActivityV2.getStartTime(activity);
            AddRecruitActivityV2.getRecuitDetail(activity).work_time_2_end = AddRecruitActivityV2.getEndTime(activity);
        } else
        if("\u7B2C\u4E09\u73ED".equals(shiftName))
        {
            // This name has its own third-shift fields and writes to the shift-three view and
            // work_time_3.
            AddRecruitActivityV2.setThirdShiftStart(activity, startHour + ":" + startMinute);
            AddRecruitActivityV2.setThirdShiftEnd(activity, endHour + ":" + endMinute);
            AddRecruitActivityV2.setTextWithColorAndAnimate(activity, AddRecruitActivityV2.getShiftThreeView(activity), startHour + ":" + startMinute + "~" + endHour + ":" + endMinute, color);
            AddRecruitActivityV2.getRecuitDetail(activity).work_time_3_start = AddRecruitActivityV2.getThirdShiftStart(activity);
            AddRecruitActivityV2.getRecuitDetail(activity).work_time_3_end = AddRecruitActivityV2.getThirdShiftEnd(activity);
        }
        // Runs even when no name matched, so the reloaded detail is then rewritten unchanged. It
        // must come after the field writes for them to be saved.
        AddRecruitActivityV2.getCache(activity).put("recuit_detail", AddRecruitActivityV2.getRecuitDetail(activity));
        // The cancel comes after the save, so the dialog stays up until the detail has been
        // stored.
        dialog.cancel();
    }
}
