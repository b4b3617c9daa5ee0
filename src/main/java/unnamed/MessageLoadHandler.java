/*
 * Stores the message list reply on DzMessageActivity and chooses what to show. A successful reply
 * with at least one item shows the list and passes the reply to handleResponse. A failed reply, a
 * null list or an empty list all hide the list and show the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.MessageListResp;
import dy.dz.DzMessageActivity;

public final class MessageLoadHandler extends Handler {
	final DzMessageActivity activity;

	public MessageLoadHandler(DzMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		DzMessageActivity.setResponse(this.activity, (MessageListResp) message.obj);
		// The reply is read back after it is stored, so msg.obj must be a non-null MessageListResp
		// or this line throws.
		if (DzMessageActivity.getResponse(this.activity).success == 1) {
			if ((DzMessageActivity.getResponse(this.activity).list != null)
					&& (DzMessageActivity.getResponse(this.activity).list.size() > 0)) {
				DzMessageActivity.getListView(this.activity).setVisibility(View.VISIBLE);
				DzMessageActivity.handleResponse(this.activity, DzMessageActivity.getResponse(this.activity));
				return;
			}
			DzMessageActivity.getListView(this.activity).setVisibility(View.GONE);
			DzMessageActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
			return;
		}
		DzMessageActivity.getListView(this.activity).setVisibility(View.GONE);
		DzMessageActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
	}
}
