/*
 * Handles the send-code button: stores the typed phone on the activity, and if it is non-empty
 * clears the code field, requests the SMS code and focuses the code field.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.ChangeBindingItemActivity;
import dy.util.MentionUtil;

public final class ChangeBindingItemPhoneListener implements View.OnClickListener {
	final ChangeBindingItemActivity activity;

	public ChangeBindingItemPhoneListener(ChangeBindingItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// trim() drops the outer whitespace and replaceAll removes the inner spaces, so " 138 0013
		// 8000 " becomes "13800138000".
		ChangeBindingItemActivity.setPhone(
				activity,
				ChangeBindingItemActivity.getPhoneEditText(activity).getText().toString().trim()
						.replaceAll(" ", ""));
		// This check runs after setPhone, so empty input still overwrites the stored phone before
		// the early return.
		if (TextUtils.isEmpty(ChangeBindingItemActivity.getPhone(activity))) {
			MentionUtil.showToast(activity, "手机号不能为空");
			return;
		}
		ChangeBindingItemActivity.getCodeEditText(activity).setText("");
		ChangeBindingItemActivity.sendSmsCode(activity);
		ChangeBindingItemActivity.getCodeEditText(activity).requestFocus();
	}
}
