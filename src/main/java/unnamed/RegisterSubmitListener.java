/*
 * Checks the registration form and submits it. Each field is read, stored on VerifyActivity, and
 * checked for emptiness. The first empty field stops the submit and shows a toast. When all three
 * are filled, the phone is saved, the form map is filled and posted without a token. The reply
 * goes to the activity's verify handler as a CheckCodeResp.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.job.VerifyActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class RegisterSubmitListener implements View.OnClickListener {
	final VerifyActivity activity;

	public RegisterSubmitListener(VerifyActivity a){
		super();
		activity = a;
	}

	@Override
	public final void onClick(View v){
		// Inner spaces are removed as well as outer ones, so "12 34 " becomes "1234".
		VerifyActivity.setMobile(activity, VerifyActivity.getPhoneInput(activity).getText().toString().trim().replaceAll(" ", ""));
		if (TextUtils.isEmpty(VerifyActivity.getMobile(activity))) {
			MentionUtil.showToast(activity, "手机号不能为空");
			return;
		}

		// Text from getPwdInput is kept through setVerifyCode and is sent under the "password" key
		// further down.
		VerifyActivity.setVerifyCode(activity, VerifyActivity.getPwdInput(activity).getText().toString().trim().replaceAll(" ", ""));
		if (TextUtils.isEmpty(VerifyActivity.getVerifyCode(activity))) {
			MentionUtil.showToast(activity, "密码不能为空");
			return;
		}

		// Text from getCodeInput is kept through setPassword and sent as "mCode". Only its ends
		// are trimmed, so inner spaces stay.
		VerifyActivity.setPassword(activity, VerifyActivity.getCodeInput(activity).getText().toString().trim());
		if (TextUtils.isEmpty(VerifyActivity.getPassword(activity))) {
			MentionUtil.showToast(activity, "验证码不能为空");
			return;
		}

		// The phone is saved before the request goes out, so it is kept even if registration then
		// fails.
		SharedPreferenceUtil.putInfoString(activity, "user_phone", VerifyActivity.getMobile(activity));
		// map belongs to the activity and is reused across clicks. Each put replaces the value
		// from an earlier attempt.
		activity.map.put("mobile", VerifyActivity.getMobile(activity));
		activity.map.put("mCode", VerifyActivity.getPassword(activity));
		activity.map.put("password", VerifyActivity.getVerifyCode(activity));
		CommonController.getInstance().postNoToken("https://api.jobapp.example/FastRecruit/registerV3", activity.map , activity, VerifyActivity.getVerifyHandler(activity), CheckCodeResp.class);
	}
}
