/*
 * Handles the verification-code check during company registration. On success it stores the login
 * flag, both accounts' uids, tokens and ids, the entered phone and password, and the company title
 * in shared preferences. It then opens DzMainActivity and finishes the registration screen; on
 * failure it shows the server error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.DzMainActivity;
import dy.dz.DzRegisterActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class DzRegisterCodeHandler extends Handler {

	final DzRegisterActivity activity;

	public DzRegisterCodeHandler(DzRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		CheckCodeResp resp = (CheckCodeResp)msg.obj;
		if (resp.success == 1) {
			// resp.dy supplies the uid, user id and token under the plain keys, while resp.dz
			// supplies the dz_ variants, the company id and the user name. Other screens read
			// companyid and userId back from these keys.
			SharedPreferenceUtil.putInfoBoolean(activity, "is_login", true);
			SharedPreferenceUtil.putInfoString(activity, "uid", resp.dy.uid);
			SharedPreferenceUtil.putInfoString(activity, "dz_uid", resp.dz.uid);
			SharedPreferenceUtil.putInfoString(activity, "userId", resp.dy.userId);
			SharedPreferenceUtil.putInfoString(activity, "phone", DzRegisterActivity.getUserPhone(activity));
			SharedPreferenceUtil.putInfoString(activity, "companyid", resp.dz.companyId);
			SharedPreferenceUtil.putInfoString(activity, "rcloud_token", resp.dy.token);
			SharedPreferenceUtil.putInfoString(activity, "rcloud_token_dz", resp.dz.token);
			SharedPreferenceUtil.putInfoString(activity, "user_password", DzRegisterActivity.getPasswordEdit(activity).getText().toString().trim());
			SharedPreferenceUtil.putInfoString(activity, "user_name", resp.dz.title);
			DzRegisterActivity.openPage(activity, DzMainActivity.class);
			activity.finish();
		}
		else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
