/*
 * Confirm button for the second work time picker. It reads start and end hour and minute from four
 * text views and builds an H:MM~H:MM range for the shift-2 label. Start and end go into the
 * activity and into a recruit detail read through getCache8 under "recuit_detail". That detail is
 * written back through getCache9 under the same key, and the dialog is cancelled.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import dy.bean.RecuitDetail;
import dy.dz.MoreSelectActivity;

/**
 * 设置第二工作时间
 */
public final class WorkTime2ConfirmListener
  implements View.OnClickListener
{
  final MoreSelectActivity activity;
  final TextView startHourView;
  final TextView startMinuteView;
  final TextView endHourView;
  final TextView endMinuteView;
  final Dialog dialog;

  public WorkTime2ConfirmListener(MoreSelectActivity activity, TextView startHourView, TextView startMinuteView, TextView endHourView, TextView endMinuteView, Dialog dialog)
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
    // The cached object is cast to RecuitDetail, and its two work_time_2 fields are overwritten
    // below.
    RecuitDetail recuitDetail = (RecuitDetail)MoreSelectActivity.getCache8(this.activity).getAsObject("recuit_detail");
    String startHour = this.startHourView.getText().toString().trim();
    String startMinute = this.startMinuteView.getText().toString().trim();
    // Only a minute of exactly 0 is padded: 8 and 0 give 8:00, while 8 and 5 stay as given and
    // produce 8:5.
    if ("0".equals(startMinute))
      startMinute = "00";
    String endHour = this.endHourView.getText().toString().trim();
    String endMinute = this.endMinuteView.getText().toString().trim();
    if ("0".equals(endMinute))
      endMinute = "00";
    // setSelectedIndex receives a color value here, and getSelectedIndex hands it back as the
    // label's text color.
    MoreSelectActivity.setSelectedIndex(this.activity, this.activity.getResources().getColor(2131100147));
    MoreSelectActivity.setTextWithColor(this.activity, MoreSelectActivity.getShift2TimeText(this.activity), startHour + ":" + startMinute + "~" + endHour + ":" + endMinute, MoreSelectActivity.getSelectedIndex(this.activity));
    // Start and end strings are stored on the activity first, then read back through getFirstRange
    // and getSecondRange into the detail.
    MoreSelectActivity.setFirstRange(this.activity, startHour + ":" + startMinute);
    MoreSelectActivity.setSecondRange(this.activity, endHour + ":" + endMinute);
    recuitDetail.work_time_2_start = MoreSelectActivity.getFirstRange(this.activity);
    recuitDetail.work_time_2_end = MoreSelectActivity.getSecondRange(this.activity);
    MoreSelectActivity.getCache9(this.activity).put("recuit_detail", recuitDetail);
    this.dialog.cancel();
  }
}
