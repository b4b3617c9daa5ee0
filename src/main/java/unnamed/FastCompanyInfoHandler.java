/*
 * Fills the form from previously fetched profile info. When the reply succeeds and has a list,
 * each non-empty field among name, gender, birthday and logo is written to its view, and gender,
 * birthday and age are also written to the personal detail. Empty fields leave their views
 * unchanged. The reply is stored on the activity first, whatever its result.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.FastCompanyInfoResp;
import dy.job.InputPersonalInitActivity;

import java.util.Calendar;

public final class FastCompanyInfoHandler extends Handler{
	final InputPersonalInitActivity activity;
	public FastCompanyInfoHandler( InputPersonalInitActivity activity ){
		this.activity =activity;
	}
	@Override
	public void handleMessage(Message msg) {
		InputPersonalInitActivity.setCompanyInfo(activity, (FastCompanyInfoResp) msg.obj);
		if (InputPersonalInitActivity.getCompanyInfo(activity).success == 1) {
			if (InputPersonalInitActivity.getCompanyInfo(activity).list != null) {
				/** 获取完善*信息成功，初始化视图 **/
				if (!TextUtils.isEmpty(InputPersonalInitActivity.getCompanyInfo(activity).list.true_name)) {
					InputPersonalInitActivity.getNameEdit(activity)
							.setText(InputPersonalInitActivity.getCompanyInfo(activity).list.true_name);
				}
				if (!TextUtils.isEmpty(InputPersonalInitActivity.getCompanyInfo(activity).list.gender)) {
					InputPersonalInitActivity.getGenderView(activity)
							.setText(InputPersonalInitActivity.getCompanyInfo(activity).list.gender);
					InputPersonalInitActivity.getPersonalDetail(activity).gender = InputPersonalInitActivity.getCompanyInfo(activity).list.gender;
				}
				// A birthday starting with "0000" is treated as unset and skipped entirely.
				if (!TextUtils.isEmpty(InputPersonalInitActivity.getCompanyInfo(activity).list.birthday)
						&& !InputPersonalInitActivity.getCompanyInfo(activity).list.birthday.startsWith("0000")) {
					InputPersonalInitActivity.getBirthdayView(activity)
							.setText(InputPersonalInitActivity.getCompanyInfo(activity).list.birthday);
					// Expects year, month and day separated by "-". Only the year is parsed, so
					// the age is the current calendar year minus the birth year, counted as if
					// this year's birthday had already passed.
					String[] infos = InputPersonalInitActivity.getCompanyInfo(activity).list.birthday.split("-");
					if (infos != null && infos.length >= 3
							&& !TextUtils.isEmpty(infos[0])
							&& !TextUtils.isEmpty(infos[1])
							&& !TextUtils.isEmpty(infos[2])) {
						int age = Calendar.getInstance().get(Calendar.YEAR);
						InputPersonalInitActivity.getPersonalDetail(activity).age = (age - Integer
								.parseInt(infos[0])) + "";
					}
					// The birthday string is kept even when it has fewer than three parts, in
					// which case the age is left as it was.
					InputPersonalInitActivity.getPersonalDetail(activity).birthday = InputPersonalInitActivity.getCompanyInfo(activity).list.birthday;
				}
				if (!TextUtils.isEmpty(InputPersonalInitActivity.getCompanyInfo(activity).list.logo)) {
					// The logo URL is both displayed in the avatar view and saved as the
					// activity's image path.
					activity.imageLoader.displayImage(InputPersonalInitActivity.getCompanyInfo(activity).list.logo, InputPersonalInitActivity.getAvatarView(activity));
					InputPersonalInitActivity.setImagePath(activity, InputPersonalInitActivity.getCompanyInfo(activity).list.logo);
				}
			}

		}
	}
	
}
