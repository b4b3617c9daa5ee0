/*
 * Confirm handler for the picker dialogs. It takes the trimmed text of the given view, writes it
 * to the label and personal-detail field chosen by the kind code, and closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dy.job.InputPersonalInfoActivity;
import dy.util.MentionUtil;

public final class WheelConfirmListener implements View.OnClickListener {

	public WheelConfirmListener(InputPersonalInfoActivity ipia, TextView view,
			int kind, Dialog dialog) {
		this.activity = ipia;
		this.view = view;
		this.kind = kind;
		this.dialog = dialog;
	}

	final InputPersonalInfoActivity activity;
	final TextView view;
	final Dialog dialog;
	final int kind;

	@Override
	public void onClick(View v) {
		String data = view.getText().toString().trim();
		// An empty value shows a toast and leaves the dialog open.
		if (TextUtils.isEmpty(data)) {
			MentionUtil.showToast(activity, "信息为空");
			return;
		}
		int color = activity.getResources().getColor(
				R.color.customer_general_text);
		// kind: 1 年龄, 4 身高, 5 体重
		if (kind == 1) {
			InputPersonalInfoActivity.setTextWithColorAnimation(activity,
					InputPersonalInfoActivity.getAgeText(activity), data, color);
			InputPersonalInfoActivity.getPersonalDetail(activity).age = data;
		} else if (kind == 4) {
			// The height and weight labels get a "cm" or "kg" suffix while the detail keeps the
			// bare number, so "175" shows as "175cm" and is stored as "175". The height and weight
			// click handlers strip these two characters off again.
			InputPersonalInfoActivity.setTextWithColorAnimation(activity,
					InputPersonalInfoActivity.getHeightText(activity), data + "cm", color);
			InputPersonalInfoActivity.getPersonalDetail(activity).height = data;
		} else if (kind == 5) {
			InputPersonalInfoActivity.setTextWithColorAnimation(activity,
					InputPersonalInfoActivity.getWeightText(activity), data + "kg", color);
			InputPersonalInfoActivity.getPersonalDetail(activity).weight = data;
		}
		// A kind other than 1, 4 or 5 arrives here with nothing written.
		dialog.cancel();
	}
}
