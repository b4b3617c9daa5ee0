/*
 * Click handler that opens the height number picker (kind 4) with a range of 150 to 210. It starts
 * from the height already shown, or from 160 when the label is empty or still reads "请选择".
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.job.InputPersonalInfoActivity;

public final class HeightClickListener2 implements View.OnClickListener {

	public HeightClickListener2(InputPersonalInfoActivity ipia) {
		this.activity = ipia;
	}

	final InputPersonalInfoActivity activity;

	@Override
	public void onClick(View v) {
		if (!TextUtils.isEmpty(InputPersonalInfoActivity.getHeightText(activity)
				.getText()) && !"请选择".equals(InputPersonalInfoActivity.getHeightText(activity).getText())) {
			String height = (String) InputPersonalInfoActivity.getHeightText(activity).getText();
			// The label holds a number plus a two-character unit, as written by the confirm
			// handler, so "175cm" becomes "175" and then 175.
			height = height.substring(0, height.length() - 2);
			int h = Integer.valueOf(height);
			// 创建对话框
			InputPersonalInfoActivity.showNumberPicker(activity, 4, 150, 210, h, "身高");
		} else {
			InputPersonalInfoActivity.showNumberPicker(activity, 4, 150, 210, 160, "身高");
		}
	}
}
