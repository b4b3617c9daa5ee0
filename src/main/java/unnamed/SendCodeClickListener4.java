/*
 * Checks the phone and password inputs, then requests an SMS code and schedules a task that fires
 * 30 seconds later.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.SetUPUserPasswordActivity;
import dy.util.MentionUtil;

import java.util.Timer;

public final class SendCodeClickListener4 implements View.OnClickListener {
    final SetUPUserPasswordActivity activity;

    public SendCodeClickListener4(SetUPUserPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Spaces are removed anywhere in the number, not just at the ends, so "1 2 3" becomes
        // "123". The cleaned value is stored on the activity before the empty check.
        SetUPUserPasswordActivity.setPhone(this.activity, SetUPUserPasswordActivity.getPhoneInput(this.activity).getText().toString().trim().replaceAll(" ", ""));
        if (TextUtils.isEmpty(SetUPUserPasswordActivity.getPhone(this.activity))) {
            MentionUtil.showToast(this.activity, "输入手机号");
            return;
        }
        // The password is required here too, even though only a code is sent; an empty one stops
        // before any request.
        SetUPUserPasswordActivity.setPassword(this.activity, SetUPUserPasswordActivity.getPasswordInput(this.activity).getText().toString().trim().replaceAll(" ", ""));
        if (TextUtils.isEmpty(SetUPUserPasswordActivity.getPassword(this.activity))) {
            MentionUtil.showToast(this.activity, "输入密码");
            return;
        }
        // Each click creates its own Timer below, so repeated clicks schedule one task each.
        SetUPUserPasswordActivity.sendSmsCode(this.activity);
        // Focus moves to the code field right after the request is made.
        SetUPUserPasswordActivity.getCodeInput(this.activity).requestFocus();
        // notify the activity once 30 seconds have passed
        new Timer().schedule(new CodeCountdownTask(this), 30000);
    }
}
