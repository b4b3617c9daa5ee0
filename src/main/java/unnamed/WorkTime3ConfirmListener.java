/*
 * Confirm button for the third work time picker. It reads start and end hour and minute from four
 * text views, builds an H:MM~H:MM range for the shift-3 label, and records the start and end on
 * the activity. The recruit detail is read through getCache10, filled and written back through
 * getCache11 under "recuit_detail", and then the dialog is cancelled.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import dy.bean.RecuitDetail;
import dy.dz.MoreSelectActivity;

/**
 * 设置第三工作时间
 */
public final class WorkTime3ConfirmListener
  implements View.OnClickListener
{
  final MoreSelectActivity activity;
  final TextView startHourView;
  final TextView startMinuteView;
  final TextView endHourView;
  final TextView endMinuteView;
  final Dialog dialog;

  public WorkTime3ConfirmListener(MoreSelectActivity activity, TextView startHourView, TextView startMinuteView, TextView endHourView, TextView endMinuteView, Dialog dialog)
  {
    this.activity = activity;
    this.startHourView = startHourView;
    this.startMinuteView = startMinuteView;
    this.endHourView = endHourView;
    this.endMinuteView = endMinuteView;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
    // The cached object is cast to RecuitDetail, and its work_time_3 fields are replaced below.
    RecuitDetail recuitDetail = (RecuitDetail)MoreSelectActivity.getCache10(this.activity).getAsObject("recuit_detail");
    String startHour = this.startHourView.getText().toString().trim();
    String startMinute = this.startMinuteView.getText().toString().trim();
    // Only a minute of exactly 0 becomes 00, so 18 and 0 give 18:00 while 18 and 30 give 18:30.
    if ("0".equals(startMinute))
      startMinute = "00";
    String endHour = this.endHourView.getText().toString().trim();
    String endMinute = this.endMinuteView.getText().toString().trim();
    if ("0".equals(endMinute))
      endMinute = "00";
    // A color value is stored through setSelectedIndex and read back by getSelectedIndex to color
    // the label text.
    MoreSelectActivity.setSelectedIndex(this.activity, this.activity.getResources().getColor(2131100147));
    MoreSelectActivity.setTextWithColor(this.activity, MoreSelectActivity.getShift3TimeText(this.activity), startHour + ":" + startMinute + "~" + endHour + ":" + endMinute, MoreSelectActivity.getSelectedIndex(this.activity));
    MoreSelectActivity.setThirdRange(this.activity, startHour + ":" + startMinute);
    MoreSelectActivity.setFourthRange(this.activity, endHour + ":" + endMinute);
    // work_time_3_start comes from getWorkTime3Start and work_time_3_end from getFourthRange,
    // after the two setters above ran.
    recuitDetail.work_time_3_start = MoreSelectActivity.getWorkTime3Start(this.activity);
    recuitDetail.work_time_3_end = MoreSelectActivity.getFourthRange(this.activity);
    MoreSelectActivity.getCache11(this.activity).put("recuit_detail", recuitDetail);
    this.dialog.cancel();
  }
}
