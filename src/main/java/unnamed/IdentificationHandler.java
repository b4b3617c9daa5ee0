/*
 * Handles the ID submission response. On success it toasts a message, returns result code 21 and
 * finishes. On failure it toasts the error and leaves the screen open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.IdentificationIDActivity;
import dy.util.MentionUtil;

public final class IdentificationHandler extends Handler {
	final IdentificationIDActivity activity;

	public IdentificationHandler(IdentificationIDActivity param) {
		activity = param;
	}

	@Override
	public final void handleMessage(Message msg) {
		BaseBean response = (BaseBean) msg.obj;
		if (response.success == 1) {
			MentionUtil.showToast(activity, "提交成功");
			// setResult has to come before finish for the caller to receive code 21.
			activity.setResult(21);
			activity.finish();
		} else {
			MentionUtil.showToast(activity, response.error);
		}
	}
}
