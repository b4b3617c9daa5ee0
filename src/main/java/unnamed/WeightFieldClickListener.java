/*
 * Opens the weight picker with code 5 and range 30 to 100. It starts at 40 when the field is
 * empty, otherwise at the number shown.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.job.MoreInfoActivity;

public final class WeightFieldClickListener implements View.OnClickListener {

	final MoreInfoActivity activity;
	public WeightFieldClickListener(MoreInfoActivity activity) {

		this.activity=activity;
	}

	@Override
	public final void onClick(View v) {
		String valueString;
		if(TextUtils.isEmpty(MoreInfoActivity.getWeightText(activity).getText())){

			MoreInfoActivity.showValuePicker(activity, 5, 30, 100,40, "体重");
		}else{

			valueString=(String) MoreInfoActivity.getWeightText(activity).getText();
			// The last two unit characters are dropped, so "65kg" becomes 65; the text must be
			// digits followed by exactly two characters.
			String heightString = valueString.substring(0, valueString.length()-2);
			MoreInfoActivity.showValuePicker(activity, 5, 30, 100,Integer.valueOf(heightString), "体重");
		}
	}

}
