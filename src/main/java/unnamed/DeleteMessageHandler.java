/*
 * Applies the delete reply to DzMessageActivity's list. On success it removes the row saved by
 * DeleteConfirmListener, refreshes the adapter and shows a toast. On failure it only shows the
 * server error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.dz.DzMessageActivity;
import dy.util.MentionUtil;

public final class DeleteMessageHandler extends Handler {
	final DzMessageActivity activity;

	public DeleteMessageHandler(DzMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		BaseBean bean = (BaseBean) msg.obj;
		if (bean.success == 1) {
			DzMessageActivity.getAdapterItems(this.activity).remove(DzMessageActivity.getMessageType(this.activity));
			DzMessageActivity.getAdapter(this.activity).notifyDataSetChanged();
			MentionUtil.showToast(this.activity, "删除成功");
			// Once the last row is removed, the list is hidden and the empty layout shown, the
			// same state MessageLoadHandler uses for an empty load.
			if (DzMessageActivity.getAdapterItems(this.activity).size() <= 0) {
				DzMessageActivity.getListView(this.activity).setVisibility(View.GONE);
				DzMessageActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
			}
		} else {
			MentionUtil.showToast(this.activity, bean.error);
		}
	}
}
