/*
 * Handles the reply to submitting the completed profile. On success it resumes push delivery,
 * shows a success toast, saves the returned dz and dy ids, a checkcode of "9" and a hasResume flag
 * to shared preferences, and then calls Common.loginHX. On failure it re-enables the submit button
 * so the user can submit again, and shows the error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import dy.bean.CheckCodeResp;
import dy.job.InputPersonalInitActivity;
import dy.util.Common;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class CheckCodeResultHandler3  extends Handler{
	final InputPersonalInitActivity activity;

	public CheckCodeResultHandler3(InputPersonalInitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		CheckCodeResp app = (CheckCodeResp) msg.obj;
		if (app.success == 1) {
			JPushInterface.resumePush(activity);
			MentionUtil.showToast(activity, "完善成功");
			// 恢复接收
			SharedPreferenceUtil.putInfoString(activity, "dz_uid",
					app.dz.uid);
			SharedPreferenceUtil.putInfoString(activity, "companyid",
					app.dz.companyId);
			SharedPreferenceUtil.putInfoString(activity, "checkcode",
					"9");
			SharedPreferenceUtil.putInfoString(activity, "uid",
					app.dy.uid);
			SharedPreferenceUtil.putInfoString(activity, "userId",
					app.dy.userId);
			SharedPreferenceUtil.putInfoBoolean(activity, "hasResume",
					true);
			Common.loginHX(activity);
		} else {
			InputPersonalInitActivity.getSubmitButton(activity).setEnabled(true);
			MentionUtil.showToast(activity, app.error);
		}
	}
}
