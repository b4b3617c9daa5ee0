package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.bean.CheckCodeResp;
import dy.dz.ChangeInfoActivity;

/**
 * Runs after a profile save. A success shows the toast and closes the screen; a failure shows the
 * server's error and enables the save button again.
 */
public final class ChangeInfoSuccessHandler extends Handler {
	final ChangeInfoActivity activity;

	public ChangeInfoSuccessHandler(ChangeInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		CheckCodeResp bean = (CheckCodeResp) msg.obj;
		if (bean.success != 1) {
			Toast.makeText(activity, bean.error, Toast.LENGTH_SHORT).show();
			ChangeInfoActivity.getSaveButton(activity).setEnabled(true);
			return;
		}
		Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
