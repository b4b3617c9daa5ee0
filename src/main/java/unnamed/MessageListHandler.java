/*
 * Receives the message list reply on the main thread and saves it on the activity. It then either
 * shows the list and passes the data to onMessagesLoaded, or shows the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.MessageListResp;
import dy.job.MessageListActtivity;

/**
 * 加载消息列表的响应
 */
public final class MessageListHandler extends Handler{

	final MessageListActtivity activity;
	public MessageListHandler(MessageListActtivity activity) {

		this.activity=activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		MessageListActtivity.setLastResp(activity, (MessageListResp)msg.obj);
		if(MessageListActtivity.getLastResp(activity).success==1){

			// Both a failed reply and a successful one with a null or empty list end in the empty
			// layout. Only a non-empty list shows the list view.
			if(MessageListActtivity.getLastResp(activity).list!=null&&MessageListActtivity.getLastResp(activity).list.size()>0){
				MessageListActtivity.getListView(activity).setVisibility(View.VISIBLE);
				MessageListActtivity.onMessagesLoaded(activity, MessageListActtivity.getLastResp(activity));
			}else{

				MessageListActtivity.getListView(activity).setVisibility(View.GONE);
				MessageListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			}
		}else{

			MessageListActtivity.getListView(activity).setVisibility(View.GONE);
			MessageListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		}

	}


}
