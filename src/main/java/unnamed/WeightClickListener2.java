/*
 * Click handler that opens the weight number picker (kind 5) with a range of 30 to 100. It starts
 * from the weight already shown, or from 40 when the label is empty or still reads "请选择".
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.job.InputPersonalInfoActivity;

public final class WeightClickListener2 implements View.OnClickListener {

	public WeightClickListener2(InputPersonalInfoActivity ipia) {
		this.activity = ipia;
	}

	final InputPersonalInfoActivity activity;

	@Override
	public void onClick(View v) {
		if (!TextUtils.isEmpty(InputPersonalInfoActivity.getWeightText(activity)
				.getText()) && !"请选择".equals(InputPersonalInfoActivity.getWeightText(activity).getText())) {
			String weight = (String) InputPersonalInfoActivity.getWeightText(activity).getText();
			// The label holds a number plus a two-character unit, as written by the confirm
			// handler, so "60kg" becomes "60" and then 60.
			weight = weight.substring(0, weight.length() - 2);
			int w = Integer.valueOf(weight);
			// 创建对话框
			InputPersonalInfoActivity.showNumberPicker(activity, 5, 30, 100, w, "体重");
		} else {
			InputPersonalInfoActivity.showNumberPicker(activity, 5, 30, 100, 40, "体重");
		}
	}
}
