/*
 * Handles the reply to the registration post. On success (success == 1) it saves the code, phone
 * and password to shared preferences and opens RegisterActivity. Otherwise it shows the server's
 * error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.job.RegisterActivity;
import dy.job.VerifyActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class VerifyCodeResultHandler extends Handler{
	final VerifyActivity activity;

	public VerifyCodeResultHandler(VerifyActivity a){
		super();
		activity = a;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);

		// msg.obj must be a CheckCodeResp. Any other object here throws ClassCastException.
		CheckCodeResp checkCodeResp = (CheckCodeResp) msg.obj;
		if(checkCodeResp.success==1) {
			MentionUtil.showToast(activity, "验证成功");
			// The value stored as "checkcode" is the one RegisterSubmitListener took from the code
			// field.
			SharedPreferenceUtil.putInfoString(activity, "checkcode", VerifyActivity.getPassword(activity));
			// Phone and password are read again from the fields and only trimmed, so inner spaces
			// are kept here, unlike in the submitted values.
			SharedPreferenceUtil.putInfoString(activity, "phone", VerifyActivity.getPhoneInput(activity).getText().toString().trim());
			SharedPreferenceUtil.putInfoString(activity, "user_password", VerifyActivity.getPwdInput(activity).getText().toString().trim());
			activity.openActivity(RegisterActivity.class);
		}
		else
			MentionUtil.showToast(activity, checkCodeResp.error);
	}
}
