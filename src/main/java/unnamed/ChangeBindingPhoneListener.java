/*
 * Handles the send-code button on the change-binding screen: stores the typed phone on the
 * activity, and only if it is non-empty clears and focuses the code field and requests an SMS
 * code.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.ChangeBindingActivity;
import dy.util.MentionUtil;

public final class ChangeBindingPhoneListener implements View.OnClickListener {
	final ChangeBindingActivity activity;

	public ChangeBindingPhoneListener(ChangeBindingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Spaces are removed inside and around the number, so " 138 0013 8000 " is stored as
		// "13800138000".
		ChangeBindingActivity.setPhone(
				activity,
				ChangeBindingActivity.getPhoneEditText(activity).getText().toString().trim()
						.replaceAll(" ", ""));
		// The empty value is already stored on the activity when this early return happens.
		if (TextUtils.isEmpty(ChangeBindingActivity.getPhone(activity))) {
			MentionUtil.showToast(activity, "手机号不能为空");
			return;
		}
		ChangeBindingActivity.getCodeEditText(activity).setText("");
		ChangeBindingActivity.sendSmsCode(activity);
		ChangeBindingActivity.getCodeEditText(activity).requestFocus();
	}
}
