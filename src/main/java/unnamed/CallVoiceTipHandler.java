/*
 * Reports the result of a voice-code request. msg.obj is cast to CheckCodeResp. A success value of
 * 1 shows a toast telling the user to answer the incoming voice call. Any other value toasts the
 * server's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.SetUPUserPasswordActivity;
import dy.util.MentionUtil;

public final class CallVoiceTipHandler extends Handler {
    final SetUPUserPasswordActivity activity;

    public CallVoiceTipHandler(SetUPUserPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        CheckCodeResp response = (CheckCodeResp) msg.obj;
        if (response.success == 1) {
            MentionUtil.showToast(this.activity, "请注意接听来电语音");
        } else {
            MentionUtil.showToast(this.activity, response.error);
        }
    }
}
