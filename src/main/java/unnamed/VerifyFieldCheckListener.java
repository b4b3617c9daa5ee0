/*
 * Checks the phone and password fields before asking for a code. Both are stripped of all spaces
 * and stored on VerifyActivity. An empty phone or password shows a toast instead of sending.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.job.VerifyActivity;
import dy.util.MentionUtil;

public final class VerifyFieldCheckListener implements View.OnClickListener {
	final VerifyActivity activity;

	public VerifyFieldCheckListener(VerifyActivity a){
		super();
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		VerifyActivity.setMobile(activity, VerifyActivity.getPhoneInput(activity).getText().toString().trim().replaceAll(" ", ""));
		if (TextUtils.isEmpty(VerifyActivity.getMobile(activity))) {
			MentionUtil.showToast(activity, "手机号不能为空");
			return;
		}

		VerifyActivity.setVerifyCode(activity, VerifyActivity.getPwdInput(activity).getText().toString().trim().replaceAll(" ", ""));
		if (TextUtils.isEmpty(VerifyActivity.getVerifyCode(activity))) {
			MentionUtil.showToast(activity, "密码不能为空");
		} else {
			// This runs only when both fields are filled. After sendMsg, focus moves to the code
			// field so the user can type the code that arrives.
			VerifyActivity.sendMsg(activity);
			VerifyActivity.getCodeInput(activity).requestFocus();
		}
	}
}
