/*
 * Handles the result of verifying the new binding. On success it saves the phone number, opens the
 * account screen and asks ScreenManager to pop activities around three binding screens. On failure
 * it toasts an error only when it differs from the last one shown.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.BindingActivity;
import dy.dz.ChangeBindingActivity;
import dy.dz.MyAccountActivity;
import dy.dz.NewBindingActivity;
import dy.util.MentionUtil;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

public final class NewBindingResultHandler extends Handler {
	final NewBindingActivity activity;

	public NewBindingResultHandler(NewBindingActivity activity) {
		this.activity = activity;
	}

	/**
	 * 验证验证码的结果
	 */
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		BaseBean baseBean = (BaseBean) msg.obj;
		if (baseBean.success == 1) {
			// 验证成功
			MentionUtil.showToast(activity, "验证成功");

			Intent intent = new Intent(activity, MyAccountActivity.class);
			// Saves the phone that the submit listener stored on the activity, not the current
			// text of the input field.
			SharedPreferenceUtil.putInfoString(activity, "user_phone",
					NewBindingActivity.getPhone(activity));
			activity.startActivity(intent);
			ScreenManager.getScreenManager().popAllActivityExceptOne(
					NewBindingActivity.class);
			ScreenManager.getScreenManager().popAllActivityExceptOne(
					ChangeBindingActivity.class);
			ScreenManager.getScreenManager().popAllActivityExceptOne(
					BindingActivity.class);
		} else {
			// Repeated identical errors are shown once. A first failure "X" is toasted and stored,
			// and a second "X" is silent. A different error is toasted again.
			if (!baseBean.error.equals(NewBindingActivity.getLastError(activity))) {
				MentionUtil.showToast(activity, baseBean.error);
			}
			NewBindingActivity.setLastError(activity, baseBean.error);
		}
	}
}
