/*
 * Saves a value typed into a dialog into one personal detail field chosen by type: 1 for age, 4
 * for height with a cm suffix in the view, and 5 for weight with a kg suffix. The trimmed text is
 * shown in the matching view in the accent colour and stored without the suffix, then the dialog
 * is cancelled.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dy.job.PersonalInfoActivity;
import dy.util.MentionUtil;

public final class SaveFieldListener implements View.OnClickListener {

	final PersonalInfoActivity activity;
	final TextView input;
	final int type;
	final Dialog dialog;

	public SaveFieldListener(PersonalInfoActivity activity, TextView input,
			int type, Dialog dialog) {
		this.activity = activity;
		this.input = input;
		this.type = type;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		String inputString = input.getText().toString().trim();
		if (TextUtils.isEmpty(inputString)) {
			MentionUtil.showToast(activity, "信息为空");
		}
		int endColor = activity.getResources().getColor(R.color.corner_color);
		// Any other type leaves every field untouched but still cancels the dialog. For type 4 and
		// input "170", the view shows "170cm" and height stores "170".
		if (type == 1) {
			PersonalInfoActivity.applyTextWithColor(activity, PersonalInfoActivity.getAgeView(activity), inputString, endColor);
			PersonalInfoActivity.getPersonalDetail(activity).age = inputString;
		} else if (type == 4) {
			PersonalInfoActivity.applyTextWithColor(activity, PersonalInfoActivity.getHeightView(activity), inputString + "cm", endColor);
			PersonalInfoActivity.getPersonalDetail(activity).height = inputString;
		} else if (type == 5) {
			PersonalInfoActivity.applyTextWithColor(activity, PersonalInfoActivity.getWeightView(activity), inputString + "kg", endColor);
			PersonalInfoActivity.getPersonalDetail(activity).weight = inputString;
		}
		dialog.cancel();
	}
}
