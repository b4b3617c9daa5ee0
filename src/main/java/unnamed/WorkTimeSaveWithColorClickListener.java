/*
 * Saves the first work-time range from four labels: loads recuit_detail via getCache4, formats
 * start and end times, keeps the selected_label_text color on the activity, shows "start~end" in
 * the shift-1 text view in that color, records both times with setFirstRange and setSecondRange,
 * copies them into the object, stores it via getCache5 and cancels the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import dy.bean.RecuitDetail;
import dy.dz.MoreSelectActivity;

public final class WorkTimeSaveWithColorClickListener
	implements View.OnClickListener
{
	public WorkTimeSaveWithColorClickListener(MoreSelectActivity activity, TextView startHourLabel, TextView startMinuteLabel, TextView endHourLabel, TextView endMinuteLabel, Dialog dialog)
	{
	  this.activity = activity;
	  startHourView = startHourLabel;
	  startMinuteView = startMinuteLabel;
	  endHourView = endHourLabel;
	  endMinuteView = endMinuteLabel;
	  this.dialog=dialog;
	}

	@Override
	public void onClick(View v) {
	  RecuitDetail recuitDetail = (RecuitDetail)MoreSelectActivity.getCache4(activity).getAsObject("recuit_detail");
	  String sh1 = startHourView.getText().toString().trim();
	  String sm1 = startMinuteView.getText().toString().trim();
	  // Only the exact text "0" becomes "00"; e.g. labels 7, 0, 16, 45 give "7:00~16:45".
	  if ("0".equals(sm1)) {
	    sm1 = "00";
	  }
	  String sh2 = endHourView.getText().toString().trim();
	  String sm2 = endMinuteView.getText().toString().trim();
	  if ("0".equals(sm2)) {
	    sm2 = "00";
	  }

	  int color=activity.getResources().getColor(R.color.selected_label_text);
	  MoreSelectActivity.setSelectedIndex(activity, color);

	  MoreSelectActivity.setTextWithColor(activity, MoreSelectActivity.getShift1TimeText(activity), sh1 + ":" + sm1 + "~" + sh2 + ":" + sm2, MoreSelectActivity.getSelectedIndex(activity));

	  MoreSelectActivity.setFirstRange(activity, sh1 + ":" + sm1);
	  MoreSelectActivity.setSecondRange(activity, sh2 + ":" + sm2);

	  // Values are read back from the activity's ranges just set, so object and activity hold the
	  // same strings.
	  recuitDetail.work_time_1_start = MoreSelectActivity.getFirstRange(activity);
	  recuitDetail.work_time_1_end = MoreSelectActivity.getSecondRange(activity);

	  MoreSelectActivity.getCache5(activity).put("recuit_detail", recuitDetail);
	  dialog.cancel();
	}

	  final MoreSelectActivity activity;
	  final TextView startHourView;
	  final TextView startMinuteView;
	  final TextView endHourView;
	  final TextView endMinuteView;
	  final Dialog dialog;
}
