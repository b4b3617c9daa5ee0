/*
 * Handles the send-code button. It reads the phone into the activity with spaces stripped and
 * stops with a toast if the phone is empty. Otherwise it asks the activity to send the
 * verification code and moves focus to the code field.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.DzCheckPhoneCodeActivity;
import dy.util.MentionUtil;

/**
 * Click listener for send vcode button.
 */
public final class SendCodeClickListener implements View.OnClickListener {
    final DzCheckPhoneCodeActivity activity;
    public SendCodeClickListener(final DzCheckPhoneCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * 1 check if the phone is valid. 2 get the countdown.
     */
    @Override
    public final void onClick(final View view) {
        DzCheckPhoneCodeActivity.setPhone(activity, DzCheckPhoneCodeActivity.getPhoneEdit(activity).getText().toString().trim()
                .replaceAll(" ", ""));
        // Only emptiness is checked here, so a non-empty phone of any form reaches sendVerifyCode.
        if (TextUtils.isEmpty(DzCheckPhoneCodeActivity.getPhone(activity))) {
            MentionUtil.showToast(activity, "手机号不能为空");
            return;
        }
        DzCheckPhoneCodeActivity.sendVerifyCode(activity);
        DzCheckPhoneCodeActivity.getCodeEdit(activity).requestFocus();
    }
}
