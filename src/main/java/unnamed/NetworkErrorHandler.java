/*
 * Handles network-failure messages: msg.obj must be a MessageMedel, whose context is used to
 * dismiss the progress dialog and then show a fixed toast asking the user to check the connection.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.controller.BaseController;
import dy.util.LoadingViewManager;
import dy.util.MentionUtil;
import dy.util.MessageMedel;

/**
 * 网络错误处理类
 * 
 */
public final class NetworkErrorHandler extends Handler {

	final BaseController controller;

	public NetworkErrorHandler(BaseController controller) {
		super();
		this.controller = controller;
	}

	@Override
	public final void handleMessage(Message msg) {
		MessageMedel mMedel = (MessageMedel) msg.obj;
		// Dismissing first keeps the loading dialog from staying on screen behind the toast.
		LoadingViewManager.dimissProgressDialog(mMedel.context);
		String value = "您的网络不给力，请检查后重试";
		MentionUtil.showToast(mMedel.context, value);
	}

}
