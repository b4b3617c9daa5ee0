/*
 * Turns a MyFragmentResp delivered as msg.obj into two status labels on AuthenticationActivity. It
 * stores the response on the activity. When success is 1, it maps the company flag
 * is_authentication onto the name view and the card flag is_card_authentication onto the status
 * view. Both flags use the same codes: "0" 未认证, "1" 审核中, "2" 已认证, "3" 未通过.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.MyFragmentResp;
import dy.dz.AuthenticationActivity;

public final class AuthenticationStatusHandler extends Handler {
	final AuthenticationActivity activity;
	public AuthenticationStatusHandler(AuthenticationActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public final void handleMessage(Message msg) {
		AuthenticationActivity.setCompanyInfo(activity, (MyFragmentResp) msg.obj);
		// Any other success value updates no label, but the response stays stored for the two
		// open-screen listeners. A flag outside "0" to "3", including null, matches no branch and
		// leaves that label's current text unchanged.
		if (AuthenticationActivity.getCompanyInfo(activity).success == 1) {
			// 企业认证
			if (TextUtils.equals(
					AuthenticationActivity.getCompanyInfo(activity).list.is_authentication, "0")) {
				// 未认证
				AuthenticationActivity.getNameView(activity).setText("未认证");

			} else if (TextUtils.equals(
					AuthenticationActivity.getCompanyInfo(activity).list.is_authentication, "1")) {
				// 审核中
				AuthenticationActivity.getNameView(activity).setText("审核中");

			} else if (TextUtils.equals(
					AuthenticationActivity.getCompanyInfo(activity).list.is_authentication, "2")) {
				// 已认证
				AuthenticationActivity.getNameView(activity).setText("已认证");

			} else if (TextUtils.equals(
					AuthenticationActivity.getCompanyInfo(activity).list.is_authentication, "3")) {
				// 未通过
				AuthenticationActivity.getNameView(activity).setText("未通过");
			}
			// 名片认证
			if (TextUtils.equals(
					AuthenticationActivity.getCompanyInfo(activity).list.is_card_authentication, "0")) {
				// 未认证
				AuthenticationActivity.getStatusView(activity).setText("未认证");

			} else if (TextUtils.equals(
					AuthenticationActivity.getCompanyInfo(activity).list.is_card_authentication, "1")) {
				// 审核中
				AuthenticationActivity.getStatusView(activity).setText("审核中");

			} else if (TextUtils.equals(
					AuthenticationActivity.getCompanyInfo(activity).list.is_card_authentication, "2")) {
				// 已认证
				AuthenticationActivity.getStatusView(activity).setText("已认证");

			} else if (TextUtils.equals(
					AuthenticationActivity.getCompanyInfo(activity).list.is_card_authentication, "3")) {
				// 未通过
				AuthenticationActivity.getStatusView(activity).setText("未通过");

			}

		}
	}
}
