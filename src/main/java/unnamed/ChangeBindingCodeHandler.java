/*
 * Reports the result of an SMS code request posted as a CheckCodeResp: success == 1 shows a fixed
 * "code sent, please wait" toast, and any other value shows resp.error instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.ChangeBindingActivity;
import dy.util.MentionUtil;

public final class ChangeBindingCodeHandler extends Handler {
	final ChangeBindingActivity activity;

	public ChangeBindingCodeHandler(ChangeBindingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		CheckCodeResp resp = (CheckCodeResp) msg.obj;
		if (resp.success == 1) {
			MentionUtil.showToast(activity, "验证码已发送，请等待");
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
