/*
 * Reports the result of a send-code request as a toast: success 1 tells the user the code was sent
 * and to wait, and any other value shows the server's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.DzCheckPhoneCodeActivity;
import dy.util.MentionUtil;

/**
 * Handler for CheckCode message.
 */
public final class CheckCodeHandler extends Handler {
    final DzCheckPhoneCodeActivity activity;
    /** Ctor */
    public CheckCodeHandler(final DzCheckPhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(final Message msg) {
        super.handleMessage(msg);
        CheckCodeResp resp = (CheckCodeResp) msg.obj;
        if (resp.success == 1) {
            MentionUtil.showToast(activity, "验证码已发送，请等待");
        } else {
            MentionUtil.showToast(activity, resp.error);
        }
    }
}
