/*
 * Applies the picked shift times when the dialog's confirm button is pressed. It reads the four
 * time text views, pads a bare "0" minute to "00", and builds "H:MM" start and end strings. The
 * shift title then chooses which pair of activity fields receives the strings, which line view
 * shows "start~end", and which work_time pair of the recruit detail is set. The detail is reloaded
 * from the activity cache under "recuit_detail" beforehand and written back under the same key
 * afterwards, so edits from earlier dialogs are kept. The dialog is cancelled last.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import dy.bean.RecuitDetail;
import dy.dz.EditRecruitActivity;

// 确定按钮
public final class WorkTimeConfirmClickListener implements
		android.view.View.OnClickListener {

	final EditRecruitActivity activity;
	final TextView textView1;
	final TextView textView2;
	final TextView textView3;
	final TextView textView4;
	final String title;
	final Dialog dialog;

	public WorkTimeConfirmClickListener(EditRecruitActivity editRecruitActivity,
			TextView txtFromHour, TextView txtFromMinute, TextView txtToHour,
			TextView txtToMinute, String title, Dialog timeWheelDialog2) {
		activity = editRecruitActivity;
		textView1 = txtFromHour;
		textView2 = txtFromMinute;
		textView3 = txtToHour;
		textView4 = txtToMinute;
		this.title = title;
		dialog = timeWheelDialog2;
	}

	@Override
	public void onClick(View v) {

		// Reloading first applies this edit on top of whatever WorkTimePickListener or earlier
		// confirms already cached. For an unmatched title, the object is re-put unchanged.
		EditRecruitActivity
				.setRecruitDetail(
						activity,
						(RecuitDetail) EditRecruitActivity.getCache4(activity)
								.getAsObject("recuit_detail"));
		String fromHour = textView1.getText().toString().trim();
		String fromMinute = textView2.getText().toString().trim();
		// Only an exact "0" is padded. Minutes from the wheel listeners are multiples of 15, so
		// this is the only single-digit case. Hours are never padded: hour 8, minute 0 and hour
		// 17, minute 30 display as "8:00~17:30".
		if ("0".equals(fromMinute))
			fromMinute = "00";
		String toHour = textView3.getText().toString().trim();
		String toMinute = textView4.getText().toString().trim();
		if ("0".equals(toMinute))
			toMinute = "00";

		// The same text colour is used for every branch's display text.
		int colorMainText = activity.getResources().getColor(
				2131100147);

		// Day and night shifts take identical paths, writing the same activity fields, the fourth
		// line view and work_time_1. Only the title that selects them differs.
		if ("白班".equals(title)) {
			EditRecruitActivity.setJobArea(activity, fromHour + ":" + fromMinute);
			EditRecruitActivity.setJobRegion(activity, toHour + ":" + toMinute);
			EditRecruitActivity.flashText(activity,
					EditRecruitActivity.getFourthLineView(activity), fromHour + ":"
							+ fromMinute + "~" + toHour + ":" + toMinute,
					colorMainText);
			// Each field is read back through the getter right after the setter, so the detail
			// holds exactly the strings just built.
			EditRecruitActivity.getRecruitDetail(activity).work_time_1_start = EditRecruitActivity
					.getJobArea(activity);
			EditRecruitActivity.getRecruitDetail(activity).work_time_1_end = EditRecruitActivity
					.getJobRegion(activity);

		} else if ("晚班".equals(title)) {
			EditRecruitActivity.setJobArea(activity, fromHour + ":" + fromMinute);
			EditRecruitActivity.setJobRegion(activity, toHour + ":" + toMinute);
			EditRecruitActivity.flashText(activity,
					EditRecruitActivity.getFourthLineView(activity), fromHour + ":"
							+ fromMinute + "~" + toHour + ":" + toMinute,
					colorMainText);
			EditRecruitActivity.getRecruitDetail(activity).work_time_1_start = EditRecruitActivity
					.getJobArea(activity);
			EditRecruitActivity.getRecruitDetail(activity).work_time_1_end = EditRecruitActivity
					.getJobRegion(activity);

		} else if ("第一班".equals(title)) {
			// The first shift of either rotating pattern goes through a different setter pair, but
			// it ends in the same fourth line view and work_time_1 fields as the day shift. Its
			// display text is read back from those getters.
			EditRecruitActivity.setJobCity(activity, fromHour + ":" + fromMinute);
			EditRecruitActivity.setJobCategory(activity, toHour + ":" + toMinute);
			EditRecruitActivity.flashText(activity,
					EditRecruitActivity.getFourthLineView(activity),
					EditRecruitActivity.getJobCity(activity) + "~" + EditRecruitActivity.getJobCategory(activity),
					colorMainText);
			EditRecruitActivity.getRecruitDetail(activity).work_time_1_start = EditRecruitActivity
					.getJobCity(activity);
			EditRecruitActivity.getRecruitDetail(activity).work_time_1_end = EditRecruitActivity
					.getJobCategory(activity);

		} else if ("第二班".equals(title)) {
			// 第二班
			EditRecruitActivity.setJobArea(activity, fromHour + ":" + fromMinute);
			EditRecruitActivity.setJobRegion(activity, toHour + ":" + toMinute);
			EditRecruitActivity.flashText(activity,
					EditRecruitActivity.getSecondLineView(activity), fromHour + ":"
							+ fromMinute + "~" + toHour + ":" + toMinute,
					colorMainText);
			// The second shift fills work_time_2, and its text goes to the second line view
			// instead of the fourth.
			EditRecruitActivity.getRecruitDetail(activity).work_time_2_start = EditRecruitActivity
					.getJobArea(activity);
			EditRecruitActivity.getRecruitDetail(activity).work_time_2_end = EditRecruitActivity
					.getJobRegion(activity);

		} else if ("第三班".equals(title)) {
			// The third shift parks its start and end in the salary and welfare text fields of the
			// activity, then copies them into work_time_3.
			EditRecruitActivity.setSalaryText(activity, fromHour + ":" + fromMinute);
			EditRecruitActivity.setWelfareText(activity, toHour + ":" + toMinute);
			EditRecruitActivity.flashText(activity,
					EditRecruitActivity.getThirdLineView(activity), fromHour + ":"
							+ fromMinute + "~" + toHour + ":" + toMinute,
					colorMainText);
			EditRecruitActivity.getRecruitDetail(activity).work_time_3_start = EditRecruitActivity
					.getSalaryText(activity);
			EditRecruitActivity.getRecruitDetail(activity).work_time_3_end = EditRecruitActivity
					.getWelfareText(activity);
		}
		// Writing back under the same key lets the next listener that reloads the detail see these
		// times.
		EditRecruitActivity.getCache5(activity).put("recuit_detail",
				EditRecruitActivity.getRecruitDetail(activity));
		dialog.cancel();
	}
}
