/*
 * Shows the result of the send-verification-code request as a toast. Success 1 gives a fixed
 * message, and any other code gives the server's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.NewBindingActivity;
import dy.util.MentionUtil;

public final class NewBindingCodeHandler extends Handler {
	final NewBindingActivity activity;

	public NewBindingCodeHandler(NewBindingActivity activity) {
		this.activity = activity;
	}

	/**
	 * 发送验证码的结果
	 */
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		CheckCodeResp checkCodeResp = (CheckCodeResp) msg.obj;
		if (checkCodeResp.success == 1) {
			MentionUtil.showToast(activity, "验证码已发送，请等待");
		} else {
			MentionUtil.showToast(activity, checkCodeResp.error);
		}
	}
}
