package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.DzRegisterActivityNew;
import dy.util.MentionUtil;

public final class VoiceSmsResponseHandler extends Handler {
    final DzRegisterActivityNew activity;

    public VoiceSmsResponseHandler(DzRegisterActivityNew dzRegisterActivityNew) {
        this.activity = dzRegisterActivityNew;
    }

    public final void handleMessage(Message message) {
        super.handleMessage(message);
        CheckCodeResp checkCodeResp = (CheckCodeResp) message.obj;
        // When success is 1 the user is told to expect a voice call. Any other value shows the
        // server's error text.
        if (checkCodeResp.success == 1) {
            MentionUtil.showToast(this.activity, "请注意接听来电语音");
        } else {
            MentionUtil.showToast(this.activity, checkCodeResp.error);
        }
    }
}
