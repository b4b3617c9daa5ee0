/*
 * Handles the result of verifying the new phone. On success it saves the new phone under
 * "user_phone", opens MyAccountActivity with the original phone under "state", and finishes. On
 * failure it records resp.error through setToken.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.ChangeBindingItemActivity;
import dy.dz.MyAccountActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class ChangeBindingItemResultHandler extends Handler {
	final ChangeBindingItemActivity activity;

	public ChangeBindingItemResultHandler(ChangeBindingItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		BaseBean resp = (BaseBean) msg.obj;
		if (resp.success == 1) {
			MentionUtil.showToast(activity, "验证成功");
			Intent intent = new Intent(activity, MyAccountActivity.class);
			SharedPreferenceUtil.putInfoString(activity, "user_phone",
					ChangeBindingItemActivity.getPhone(activity));
			// The extra carries the phone from before the change, and the preference above already
			// holds the new one.
			intent.putExtra("state", ChangeBindingItemActivity.getOriginalPhone(activity));
			activity.startActivity(intent);
			activity.finish();
		} else {
			// A toast appears only when this error differs from the last stored one, so repeated
			// identical errors show once; for example, "A", "A", "B" produces toasts for A and
			// then B.
			if (!resp.error.equals(ChangeBindingItemActivity.getToken(activity))) {
				MentionUtil.showToast(activity, resp.error);
			}
			ChangeBindingItemActivity.setToken(activity, resp.error);
		}
	}
}
