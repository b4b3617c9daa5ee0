/*
 * Applies the birthday picked in the date dialog. It shows the date in the birthday view as red
 * animated text. If the date differs from the previous text and user info is loaded, it writes the
 * birthday and age into the user info and the request map, then posts the map to the update
 * endpoint. The dialog is dismissed in every case.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.AcountActivity;

public final class BirthdaySaveClickListener implements View.OnClickListener {
	final AcountActivity activity;
	final Dialog dialog;

	public BirthdaySaveClickListener(final AcountActivity activity, final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View v) {

		int color = activity.getResources().getColor(R.color.red);

		// The old text is read before the view is rewritten below; reading it afterwards would
		// always match the new date, and no update would be sent.
		String oldBirthday = AcountActivity.getBirthdayView(activity).getText().toString();

		AcountActivity.showTextWithAnimation(activity, AcountActivity.getBirthdayView(activity), AcountActivity.getDatePicker(activity).getTime(), color);

		if (!oldBirthday.equals(AcountActivity.getDatePicker(activity).getTime())) {

			if (AcountActivity.getUserInfo(activity) != null) {
				AcountActivity.getUserInfo(activity).list.company.birthday = AcountActivity.getDatePicker(activity)
						.getTime();
				AcountActivity.getUserInfo(activity).list.company.age = AcountActivity.getDatePicker(activity)
						.getAge();

				activity.map.put("birthday", AcountActivity.getDatePicker(activity).getTime());
				activity.map.put("age", AcountActivity.getDatePicker(activity).getAge());

				// The reply goes to the activity's result handler. The shared map can also hold
				// fields that other listeners put earlier, such as gender.
				CommonController.getInstance().post(
						"http://api.server.example/User/updateUserInfo",
						activity.map, activity, AcountActivity.getResultHandler(activity),
						BaseBean.class);
			}

		}
		dialog.dismiss();
	}
}
