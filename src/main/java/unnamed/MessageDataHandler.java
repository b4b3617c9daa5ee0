/*
 * Passes a MessageData reply to handleMessageData only when code is 1 and its list is non-empty.
 * Any other reply is dropped silently. data must be non-null whenever code is 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MessageData;
import dy.dz.DzMessageListActivity;

public final class MessageDataHandler extends Handler {
	final DzMessageListActivity activity;

	public MessageDataHandler(DzMessageListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		MessageData messageData = (MessageData) message.obj;
		if ((messageData.code == 1) && (messageData.data.list != null)
				&& (messageData.data.list.size() > 0))
			DzMessageListActivity.handleMessageData(this.activity, messageData);
	}
}
