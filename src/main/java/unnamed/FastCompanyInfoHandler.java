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
		// The response is kept on the activity. Nothing in the view changes unless success is 1
		// and list is present.
		activity.response = (FastCompanyInfoResp) msg.obj;
		if (activity.response.success == 1) {
			if (activity.response.list != null) {
				/** 获取完善*信息成功，初始化视图 **/
				if (!TextUtils.isEmpty(activity.response.list.true_name)) {
					activity.inputpersonalinit_name
							.setText(activity.response.list.true_name);
				}
				// Empty fields leave the current view text and resume value as they are.
				if (!TextUtils.isEmpty(activity.response.list.gender)) {
					activity.inputpersonalinit_sex
							.setText(activity.response.list.gender);
					activity.resume.gender = activity.response.list.gender;
				}
				// A birthday starting with "0000" counts as unset. Age is the current year minus
				// the birth year and ignores month and day, so it can be one year too high.
				if (!TextUtils.isEmpty(activity.response.list.birthday)
						&& !activity.response.list.birthday.startsWith("0000")) {
					activity.inputpersonalinit_birthday
							.setText(activity.response.list.birthday);
					String[] infos = activity.response.list.birthday.split("-");
					if (infos != null && infos.length >= 3
							&& !TextUtils.isEmpty(infos[0])
							&& !TextUtils.isEmpty(infos[1])
							&& !TextUtils.isEmpty(infos[2])) {
						int age = Calendar.getInstance().get(Calendar.YEAR);
						activity.resume.age = (age - Integer
								.parseInt(infos[0])) + "";
					}
					activity.resume.birthday = activity.response.list.birthday;
				}
				if (!TextUtils.isEmpty(activity.response.list.logo)) {
					activity.imageLoader.displayImage(activity.response.list.logo, activity.imageView);
					activity.setLogo(activity.response.list.logo);
				}
			}

		}
	}
	
}
