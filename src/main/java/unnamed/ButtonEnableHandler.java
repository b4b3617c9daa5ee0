/*
 * Re-enables the activity's submit button whenever any message arrives, whatever its content, so a
 * posted or delayed message can lift an earlier disable.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.job.InputPersonalInitActivity;

public final class ButtonEnableHandler  extends Handler{
	final InputPersonalInitActivity activity;

	public ButtonEnableHandler(InputPersonalInitActivity activity ){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		InputPersonalInitActivity.getSubmitButton(activity).setEnabled(true);
	}
}
