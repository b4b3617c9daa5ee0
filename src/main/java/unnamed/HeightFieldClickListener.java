/*
 * Opens the height picker with code 4 and range 150 to 210. It starts at 160 when the field is
 * empty, otherwise at the number shown.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.job.MoreInfoActivity;

public final class HeightFieldClickListener implements View.OnClickListener {

	final MoreInfoActivity activity;
	public HeightFieldClickListener(MoreInfoActivity activity) {

		this.activity=activity;
	}

	@Override
	public final void onClick(View v) {
		String valueString;
		if(TextUtils.isEmpty(MoreInfoActivity.getHeightText(activity).getText())){

			MoreInfoActivity.showValuePicker(activity, 4,150, 210,160, "身高");
		}else{

			valueString=(String) MoreInfoActivity.getHeightText(activity).getText();
			// The last two unit characters are cut, so "172cm" gives 172; the text must be digits
			// followed by exactly two characters.
			String heightString = valueString.substring(0, valueString.length()-2);
			MoreInfoActivity.showValuePicker(activity, 4, 150, 210,Integer.valueOf(heightString), "身高");
		}
	}

}
