/*
 * Confirms the date dialog. It reads the picker's time string, stores it as the activity's authId
 * and writes it into the date view in a color taken from resources. It then dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.AuthenticationAllActivity;

// 选择时间弹出框确定
public final class DatePickConfirmClickListener implements View.OnClickListener {
	final AuthenticationAllActivity activity;
	final Dialog dialog;

	public DatePickConfirmClickListener(AuthenticationAllActivity activity, Dialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		int color = activity.getResources().getColor(2131099684);
		AuthenticationAllActivity.setAuthId(activity, AuthenticationAllActivity.getDatePicker(activity).getTime());
		// SubmitAuthenticationClickListener later reads this date view text back into authId, so
		// the text set here is what gets submitted.
		AuthenticationAllActivity.setTextAndColor(activity, AuthenticationAllActivity.getDateView(activity),
				AuthenticationAllActivity.getDatePicker(activity).getTime(), color);
		dialog.dismiss();
	}
}
