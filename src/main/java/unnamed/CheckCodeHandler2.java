/*
 * Shows the outcome of a verification-code request on the password-reset screen as a toast. The
 * Handler receives a CheckCodeResp in msg.obj and chooses the message from its success flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.ReSetPasswordActivity;
import dy.util.MentionUtil;

public final class CheckCodeHandler2 extends Handler {
    final ReSetPasswordActivity activity;

    public CheckCodeHandler2(ReSetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be a CheckCodeResp; any other type throws ClassCastException, and a null
        // obj fails on the next line.
        CheckCodeResp resp = (CheckCodeResp) msg.obj;
        if (resp.success == 1) {
            // A success of 1 shows a fixed "code sent, please wait" notice. Any other value shows
            // the response's own error text.
            MentionUtil.showToast(this.activity, "验证码已发送，请等待");
        } else {
            MentionUtil.showToast(this.activity, resp.error);
        }
    }
}
