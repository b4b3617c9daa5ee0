/*
 * Handles the reply to the register request that CheckCodeRegisterHandler sends. On success it
 * saves the new account's ids and tokens, the entered form values and a login flag to shared
 * preferences, then opens VerifyPasswordActivity with the three welcome texts and finishes the
 * register screen. On failure it re-enables the submit button so the user can retry, and shows the
 * server's error.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.job.RegisterActivity;
import dy.job.VerifyPasswordActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class RegisterResultHandler extends Handler {
	final RegisterActivity activity;
	
	public RegisterResultHandler(RegisterActivity activity){
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		
		super.handleMessage(msg);
		CheckCodeResp resp = (CheckCodeResp) msg.obj;
		if (resp.success == 1) {
			MentionUtil.showToast(activity, "注册成功");
			// On success, resp.dy and resp.dz and their fields are read without null checks, so
			// the reply must carry both.
			SharedPreferenceUtil.putInfoString(activity, "uid",
					resp.dy.uid);
			SharedPreferenceUtil.putInfoString(activity, "dz_uid",
					resp.dz.uid);
			// The check code and phone come from the activity, not from the reply.
			SharedPreferenceUtil.putInfoString(activity, "checkcode", RegisterActivity.getCheckCode(activity));
			SharedPreferenceUtil.putInfoString(activity, "userId", resp.dy.userId);
			SharedPreferenceUtil.putInfoString(activity, "phone", RegisterActivity.getPhone(activity));
			SharedPreferenceUtil.putInfoString(activity, "companyid", resp.dz.companyId);
			SharedPreferenceUtil.putInfoString(activity, "rcloud_token", resp.dy.token);
			SharedPreferenceUtil.putInfoString(activity, "rcloud_token_dz", resp.dz.token);
			// Form values are trimmed before saving, so a name typed as " Ann " is stored as
			// "Ann".
			SharedPreferenceUtil.putInfoString(activity, "user_birthday", RegisterActivity.getBirthdayView(activity).getText().toString().trim());
			SharedPreferenceUtil.putInfoString(activity, "user_gender", RegisterActivity.getLocationView(activity).getText().toString().trim());
			SharedPreferenceUtil.putInfoString(activity, "user_name", RegisterActivity.getNameEdit(activity).getText().toString().trim());
			SharedPreferenceUtil.putInfoString(activity, "user_password", RegisterActivity.getPasswordEdit(activity).getText().toString().trim());
			// The login flag is written last, after every account value is saved.
			SharedPreferenceUtil.putInfoBoolean(activity, "is_login",true);
			Intent intent = new Intent(activity, VerifyPasswordActivity.class);
			intent.putExtra("userId", resp.dy.userId);
			intent.putExtra("from", "registeractivity");
			// welcome_msg must be present in resp.dy, since its one, two and three texts are read
			// directly.
			intent.putExtra("one", resp.dy.welcome_msg.one);
			intent.putExtra("two", resp.dy.welcome_msg.two);
			intent.putExtra("three", resp.dy.welcome_msg.three);
			activity.startActivity(intent);
			// Finishing removes the register screen from the back stack, so going back from the
			// next screen does not return to the filled form.
			activity.finish();
			
		} else {
			RegisterActivity.getSubmitButton(activity).setEnabled(true);
			MentionUtil.showToast(activity, resp.error);
		}
	
	
	}

}
