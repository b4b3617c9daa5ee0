/*
 * Reports the outcome of an SMS-code request. msg.obj is cast to CheckCodeResp. Success 1 shows a
 * toast saying the code has been sent and to wait. Any other value toasts response.error instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.SetUPUserPasswordActivity;
import dy.util.MentionUtil;

public final class CodeSentHandler extends Handler {
    final SetUPUserPasswordActivity activity;

    public CodeSentHandler(SetUPUserPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        CheckCodeResp response = (CheckCodeResp) msg.obj;
        if (response.success == 1) {
            MentionUtil.showToast(activity, "验证码已发送，请等待");
        } else {
            MentionUtil.showToast(activity, response.error);
        }
    }
}
