/*
 * Main-thread message handler that closes an activity: handleMessage casts the message's obj to
 * Activity and finishes it, so senders must put the Activity itself in obj.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import dy.controller.BaseController;

/**
 * activity關閉綫程消息處理器
 * 
 *
 */
public final class ActivityFinishHandler extends Handler {

	final BaseController controller;

	public ActivityFinishHandler(BaseController controller) {
		super();
		this.controller = controller;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		// An obj that is not an Activity fails this cast with ClassCastException.
		Activity activity = (Activity) msg.obj;
		activity.finish();
	}
}
