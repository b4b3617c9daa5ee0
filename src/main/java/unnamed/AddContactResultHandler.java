/*
 * Handles the create-contact reply: a BaseBean with success 1 shows a toast and sets result code
 * 21, and the screen finishes on every reply, with no result set on failure.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.AddContactActivity;
import dy.util.MentionUtil;

public final class AddContactResultHandler extends Handler {

	final AddContactActivity activity;

	public AddContactResultHandler(AddContactActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		BaseBean obj = (BaseBean) msg.obj;
		if (obj.success == 1) {
			MentionUtil.showToast(activity, "创建成功");
			activity.setResult(21);
		}
		activity.finish();
	}
}
