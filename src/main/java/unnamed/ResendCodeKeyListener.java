/*
 * Resets the verification-code countdown when the delete key reaches the watched view. It shows a
 * "返回" toast, cancels the activity's timer if one exists, and re-enables the send button with its
 * "获取验证码" ("get code") label.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import dy.dz.ReSetPasswordActivity;
import dy.util.MentionUtil;

public final class ResendCodeKeyListener implements View.OnKeyListener {
    final ReSetPasswordActivity activity;

    public ResendCodeKeyListener(ReSetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // 67 is KeyEvent.KEYCODE_DEL
        if (event.getKeyCode() == 67) {
            MentionUtil.showToast(this.activity, "返回");
            if (ReSetPasswordActivity.getCountDownTimer(this.activity) != null) {
                ReSetPasswordActivity.getCountDownTimer(this.activity).cancel();
            }
            ReSetPasswordActivity.getSendButton(this.activity).setEnabled(true);
            ReSetPasswordActivity.getSendButton(this.activity).setText("获取验证码");
        }
        // Returning false leaves the key to the view, so the delete still edits text. The action
        // is not checked, so both key down and key up run the reset.
        return false;
    }
}
