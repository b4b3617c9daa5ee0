/*
 * Fills the AuthenticationAllActivity form from a fetched Authentication delivered as msg.obj. It
 * stores the result on the activity first. When success is 1, it copies the title into the input
 * field and the expiry date into the date view, and loads photo1 and photo4 into the front and
 * back image views. Each field is written only when it is non-empty, so a missing value leaves
 * whatever the form already shows. Any other success value stores the result and changes nothing
 * on screen.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.Authentication;
import dy.dz.AuthenticationAllActivity;

/**
 * 认证信息返回后填充页面
 * 
 */
public final class AuthenticationInfoHandler extends Handler{
	final AuthenticationAllActivity activity;
	public AuthenticationInfoHandler(AuthenticationAllActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		AuthenticationAllActivity.setAuthentication(activity, (Authentication) msg.obj);
		if (AuthenticationAllActivity.getAuthentication(activity).success == 1) {
			if (!TextUtils.isEmpty(AuthenticationAllActivity.getAuthentication(activity).list.title)) {
				AuthenticationAllActivity.getInputEdit(activity).setText(AuthenticationAllActivity.getAuthentication(activity).list.title);
			}
			if (!TextUtils.isEmpty(AuthenticationAllActivity.getAuthentication(activity).list.expire_time)) {
				// expire_time is read as a compact YYYYMMDD string: characters 0-3 are the year,
				// 4-5 the month and 6-7 the day, joined with dashes. A value shorter than 8
				// characters throws StringIndexOutOfBoundsException.
				String years = AuthenticationAllActivity.getAuthentication(activity).list.expire_time.substring(0, 4);
				String month = AuthenticationAllActivity.getAuthentication(activity).list.expire_time.substring(4, 6);
				String day = AuthenticationAllActivity.getAuthentication(activity).list.expire_time.substring(6, 8);
				AuthenticationAllActivity.getDateView(activity).setText(years + "-" + month + "-" + day);
			}

			if (!TextUtils.isEmpty(AuthenticationAllActivity.getAuthentication(activity).list.photo1)) {
				AuthenticationAllActivity.getFrontImageLoader(activity).displayImage(
						AuthenticationAllActivity.getAuthentication(activity).list.photo1, AuthenticationAllActivity.getFrontPhotoView(activity));
			}
			if (!TextUtils.isEmpty(AuthenticationAllActivity.getAuthentication(activity).list.photo4)) {
				AuthenticationAllActivity.getBackImageLoader(activity).displayImage(
						AuthenticationAllActivity.getAuthentication(activity).list.photo4, AuthenticationAllActivity.getBackPhotoView(activity));
			}

		}
	}
}
