/*
 * Handles the reply to a send-code request. It shows a sent notice when success is 1 and the
 * server's error text otherwise.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.job.VerifyActivity;
import dy.util.MentionUtil;

public final class VerifyCodeSentHandler extends Handler {
	final VerifyActivity activity;

	public VerifyCodeSentHandler(VerifyActivity a){
		super();
		activity = a;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);

		CheckCodeResp checkCodeResp = (CheckCodeResp) msg.obj;
		if(checkCodeResp.success==1) {
			MentionUtil.showToast(activity, "验证码已发送，请等待");
		}
		else {
			MentionUtil.showToast(activity, checkCodeResp.error);
		}
	}
}
