/*
 * Handles the reply to a message delete on the main thread. On success it removes the row stored
 * as the selected position, refreshes the adapter and shows the empty layout when no messages
 * remain. On failure it shows a retry toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.job.MessageListActtivity;
import dy.util.MentionUtil;

public final class DeleteMessageHandler2 extends Handler {

	final MessageListActtivity activity;
	public DeleteMessageHandler2(MessageListActtivity activity){

		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.obj is cast without a check, so the sender must post a BaseBean here.
		BaseBean resp= (BaseBean) msg.obj;
		if(resp.success==1){

			MentionUtil.showToast(activity, "删除成功");
			// Removal is by index, so the saved position must still match the row; with 3 items
			// and position 1, the middle item goes and 2 remain.
			MessageListActtivity.getMessageItems(activity).remove(MessageListActtivity.getSelectedPosition(activity));
			MessageListActtivity.getAdapter(activity).notifyDataSetChanged();
			if(MessageListActtivity.getMessageItems(activity).size()<=0){
				MessageListActtivity.getListView(activity).setVisibility(View.GONE);
				MessageListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
				
			}
		}else{

			MentionUtil.showToast(activity, "删除失败，请稍后重试");
		}
		
	}


}
