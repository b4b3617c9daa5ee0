package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MessageData;
import dy.dz.DzMessageListActivity;

public final class MessageDataHandler extends Handler {
	final DzMessageListActivity activity;

	public MessageDataHandler(DzMessageListActivity paramDzMessageListActivity) {
		this.activity = paramDzMessageListActivity;
	}

	@Override
	public final void handleMessage(Message paramMessage) {
		MessageData localMessageData = (MessageData) paramMessage.obj;
		if ((localMessageData.code == 1) && (localMessageData.data.list != null)
				&& (localMessageData.data.list.size() > 0))
			DzMessageListActivity.handleMessageData(this.activity, localMessageData);
	}
}
