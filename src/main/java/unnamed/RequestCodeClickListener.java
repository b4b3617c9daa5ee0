/*
 * Validates the password-reset form before a verification code is requested. It stores the phone
 * number and password on the activity with all spaces removed, and stops with a toast if either is
 * empty. It then calls sendVerifyCode and moves focus to the code field.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.ReSetPasswordActivity;
import dy.util.MentionUtil;

public final class RequestCodeClickListener implements View.OnClickListener {
    final ReSetPasswordActivity activity;

    public RequestCodeClickListener(ReSetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // trim followed by replaceAll(" ", "") removes every ASCII space, so "12 34" becomes
        // "1234" and a field of only spaces ends up empty.
        ReSetPasswordActivity.setMobile(this.activity, ReSetPasswordActivity.getMobileEdit(this.activity).getText().toString().trim().replaceAll(" ", ""));
        if (TextUtils.isEmpty(ReSetPasswordActivity.getMobile(this.activity))) {
            MentionUtil.showToast(this.activity, "手机号不能为空");
            return;
        }
        // The password is checked only after the number passes, so each click shows at most one
        // toast.
        ReSetPasswordActivity.setPassword(this.activity, ReSetPasswordActivity.getPasswordEdit(this.activity).getText().toString().trim().replaceAll(" ", ""));
        if (TextUtils.isEmpty(ReSetPasswordActivity.getPassword(this.activity))) {
            MentionUtil.showToast(this.activity, "密码不能为空");
            return;
        }
        ReSetPasswordActivity.sendVerifyCode(this.activity);
        ReSetPasswordActivity.getCodeEdit(this.activity).requestFocus();
    }
}
