/*
 * Message handler for the personal-info activity. It reads each message's payload but changes no
 * state and shows nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.job.InputPersonalInfoActivity;

public final class EmptyMessageHandler extends Handler {

	public EmptyMessageHandler(InputPersonalInfoActivity ipia) {
		this.activity = ipia;
	}

	final InputPersonalInfoActivity activity;

	@Override
	public void handleMessage(Message msg) {
		Object obj = msg.obj;
	}
}
