/*
 * Reads the phone number, rejects an empty one, then clears the code field, requests a new code
 * and focuses the code input.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.NewBindingActivity;
import dy.util.MentionUtil;

public final class NewBindingSubmitListener implements View.OnClickListener {
	final NewBindingActivity activity;

	public NewBindingSubmitListener(NewBindingActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		// Trims the text and removes every space, so " 123 4567 " becomes "1234567". The result is
		// stored on the activity for the handlers to use.
		NewBindingActivity.setPhone(this.activity, NewBindingActivity.getPhoneEdit(this.activity)
				.getText().toString().trim().replaceAll(" ", ""));
		if (TextUtils.isEmpty(NewBindingActivity.getPhone(this.activity))) {
			MentionUtil.showToast(this.activity, "手机号不能为空");
			return;
		}
		// Cleared before sending so a stale code is not resubmitted alongside the new one.
		NewBindingActivity.getCodeEdit(this.activity).setText("");
		NewBindingActivity.sendCode(this.activity);
		NewBindingActivity.getCodeEdit(this.activity).requestFocus();
	}
}
