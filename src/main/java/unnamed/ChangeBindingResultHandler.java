/*
 * Handles the result of verifying the current phone's code. Success opens
 * ChangeBindingItemActivity to enter a new number and finishes this screen. Failure records the
 * error text through setToken.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.ChangeBindingActivity;
import dy.dz.ChangeBindingItemActivity;
import dy.util.MentionUtil;

public final class ChangeBindingResultHandler extends Handler {
	final ChangeBindingActivity activity;

	public ChangeBindingResultHandler(ChangeBindingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		BaseBean resp = (BaseBean) msg.obj;
		if (resp.success == 1) {
			MentionUtil.showToast(activity, "验证成功");
			Intent intent = new Intent(activity, ChangeBindingItemActivity.class);
			activity.startActivity(intent);
			activity.finish();
		} else {
			// The stored token holds the last error text, so an identical error arriving twice in
			// a row is toasted only the first time.
			if (!resp.error.equals(ChangeBindingActivity.getToken(activity))) {
				MentionUtil.showToast(activity, resp.error);
			}
			ChangeBindingActivity.setToken(activity, resp.error);
		}
	}
}
