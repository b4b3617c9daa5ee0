/*
 * Unwraps a MessageMedel: it dismisses the progress dialog for its context, then sends its payload
 * o in a fresh Message to the MessageMedel's own handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.controller.BaseController;
import dy.util.LoadingViewManager;
import dy.util.MessageMedel;

/**
 * 结果消息转发类
 * 
 */
public final class ResultForwardHandler extends Handler {

	final BaseController controller;

	public ResultForwardHandler(BaseController controller) {
		super();
		this.controller = controller;
	}

	@Override
	public final void handleMessage(Message msg) {
		MessageMedel mMedel = (MessageMedel) msg.obj;
		LoadingViewManager.dimissProgressDialog(mMedel.context);
		// A new pooled Message is built because the incoming msg is still being dispatched and
		// cannot be sent again.
		Message message = Message.obtain();
		message.obj = mMedel.o;
		mMedel.handler.sendMessage(message);
	}

}
