/*
 * Save handler for the first work-time range. It reads the recuit_detail object from getCache6,
 * turns the four labels into start and end strings, stores the selected_label_text color and both
 * strings on the activity, shows "start~end" in the shift-1 text view in that color, copies both
 * strings into the object, puts it back through getCache7 and cancels the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import dy.bean.RecuitDetail;
import dy.dz.MoreSelectActivity;

public final class WorkTimeSaveLabelClickListener
	implements View.OnClickListener
{
	public WorkTimeSaveLabelClickListener(MoreSelectActivity activity, TextView startHourLabel, TextView startMinuteLabel, TextView endHourLabel, TextView endMinuteLabel, Dialog dialog)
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
	  RecuitDetail recuitDetail = 
	    (RecuitDetail)MoreSelectActivity.getCache6(activity).getAsObject("recuit_detail");

	  String startHour = startHourView.getText().toString().trim();
	  String startMinute = startMinuteView.getText().toString().trim();
	  // Only a minute of exactly "0" is padded, so 9 and 0 form "9:00".
	  if ("0".equals(startMinute)) {
	    startMinute = "00";
	  }
	  String endHour = endHourView.getText().toString().trim();
	  String endMinute = endMinuteView.getText().toString().trim();
	  if ("0".equals(endMinute)) {
	    endMinute = "00";
	  }

	  int color = activity.getResources().getColor(R.color.selected_label_text);
	  // The color goes through setSelectedIndex and is read back by getSelectedIndex for
	  // setTextWithColor.
	  MoreSelectActivity.setSelectedIndex(activity, color);

	  MoreSelectActivity.setStartTime(activity, startHour + ":" + startMinute);
	  MoreSelectActivity.setEndTime(activity, endHour + ":" + endMinute);

	  MoreSelectActivity.setTextWithColor(activity, MoreSelectActivity.getShift1TimeText(activity), MoreSelectActivity.getStartTime(activity) + "~" + MoreSelectActivity.getEndTime(activity), MoreSelectActivity.getSelectedIndex(activity));

	  // These fields go on the local object loaded at the top, which is then the one saved.
	  recuitDetail.work_time_1_start = MoreSelectActivity.getStartTime(activity);
	  recuitDetail.work_time_1_end = MoreSelectActivity.getEndTime(activity);

	  MoreSelectActivity.getCache7(activity).put("recuit_detail", recuitDetail);
	  dialog.cancel();
	}

	  final MoreSelectActivity activity;
	  final TextView startHourView;
	  final TextView startMinuteView;
	  final TextView endHourView;
	  final TextView endMinuteView;
	  final Dialog dialog;
}
