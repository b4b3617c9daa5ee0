/*
 * Confirm handler for the first work-time range. It reloads the recuit_detail object from the
 * cache into the activity, builds start and end times from the four labels, shows the range in the
 * shift-1 text view in the selected_label_text color, stores both times on the activity and in the
 * object, writes the object back to the cache and cancels the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import dy.bean.RecuitDetail;
import dy.dz.MoreSelectActivity;

public final class WorkTimeConfirmClickListener2
	implements View.OnClickListener
{
	public WorkTimeConfirmClickListener2(MoreSelectActivity activity, TextView hourLabel1, TextView minuteLabel1, TextView hourLabel2, TextView minuteLabel2, Dialog dialog)
	{
	  this.activity = activity;
	  startHourView = hourLabel1;
	  startMinuteView = minuteLabel1;
	  endHourView = hourLabel2;
	  endMinuteView = minuteLabel2;
	  this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
	  MoreSelectActivity.setRecuitDetail(activity, (RecuitDetail)MoreSelectActivity.getCache2(activity).getAsObject("recuit_detail"));
	  String sh1 = startHourView.getText().toString().trim();
	  String sm1 = startMinuteView.getText().toString().trim();
	  // Only the exact text "0" becomes "00"; the hour labels are used unchanged.
	  if ("0".equals(sm1)) {
	    sm1 = "00";
	  }
	  String sh2 = endHourView.getText().toString().trim();
	  String sm2 = endMinuteView.getText().toString().trim();
	  if ("0".equals(sm2)) {
	    sm2 = "00";
	  }
	  int color = activity.getResources().getColor(R.color.selected_label_text);

	  // Example: labels 8, 0, 17, 30 give "8:00~17:30".
	  MoreSelectActivity.setTextWithColor(activity, MoreSelectActivity.getShift1TimeText(activity), sh1 + ":" + sm1 + "~" + sh2 + ":" + sm2, color);

	  MoreSelectActivity.setFirstRange(activity, sh1 + ":" + sm1);
	  MoreSelectActivity.setSecondRange(activity, sh2 + ":" + sm2);

	  // The object set at the top of onClick is the one edited and then written back under
	  // recuit_detail.
	  MoreSelectActivity.getRecuitDetail(activity).work_time_1_start = MoreSelectActivity.getFirstRange(activity);
	  MoreSelectActivity.getRecuitDetail(activity).work_time_1_end = MoreSelectActivity.getSecondRange(activity);

	  MoreSelectActivity.getCache3(activity).put("recuit_detail", MoreSelectActivity.getRecuitDetail(activity));
	  Log.i("aad", "work_time_1_start ==> " + MoreSelectActivity.getRecuitDetail(activity).work_time_1_start);
	  Log.i("aad", "work_time_1_end ==> " + MoreSelectActivity.getRecuitDetail(activity).work_time_1_end);
	  dialog.cancel();
	}

	  final MoreSelectActivity activity;
	  final TextView startHourView;
	  final TextView startMinuteView;
	  final TextView endHourView;
	  final TextView endMinuteView;
	  final Dialog dialog;
}
