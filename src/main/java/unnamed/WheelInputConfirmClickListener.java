/*
 * Confirm button of the height or weight picker dialog. It reads the chosen number, writes it with
 * a unit into the matching field on the activity and cancels the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dy.job.MoreInfoActivity;
import dy.util.MentionUtil;

public final class WheelInputConfirmClickListener implements View.OnClickListener {

	final int targetType;
	final TextView valueView;
	final Dialog dialog;
	final MoreInfoActivity activity;
	public WheelInputConfirmClickListener(MoreInfoActivity activity,TextView valueView,int targetType,Dialog dialog) {

		this.activity=activity;
		this.valueView=valueView;
		this.targetType=targetType;
		this.dialog=dialog;
	}
	@Override
	public final void onClick(View v) {

		String inputValue = valueView.getText().toString().trim();
		// A blank value shows a toast and leaves the dialog open.
		if (TextUtils.isEmpty(inputValue)) {
			MentionUtil.showToast(activity,
					"信息为空");
			return;
		}
		// Type 4 writes height with cm and type 5 writes weight with kg, so 172 becomes "172cm";
		// other types write nothing but still close the dialog.
		if(targetType==4){
			MoreInfoActivity.getHeightText(activity).setText(
					inputValue + "cm");
		}else if(targetType==5){
			MoreInfoActivity.getWeightText(activity).setText(
					inputValue + "kg");
		}
		dialog.cancel();
		
	}

}
