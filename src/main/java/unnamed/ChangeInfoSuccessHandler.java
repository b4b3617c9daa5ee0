package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.dz.ChangeInfoActivity;

/**
 * Runs after a profile save. Any message shows the toast and closes the screen.
 */
public final class ChangeInfoSuccessHandler extends Handler {
	final ChangeInfoActivity activity;

	public ChangeInfoSuccessHandler(ChangeInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		@SuppressWarnings("unused")
		Object bean = msg.obj;
		Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
