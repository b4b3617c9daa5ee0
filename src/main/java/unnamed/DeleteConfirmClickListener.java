/*
 * Confirm action of the delete dialog shown after a long press on a message row. It saves the row
 * position on the activity, posts the message id for deletion with the activity's list handler as
 * the reply target, and closes the dialog.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.MessageListActtivity;

import java.util.LinkedHashMap;

final class DeleteConfirmClickListener implements View.OnClickListener {

	final MessageItemLongClickListener parent;
	DeleteConfirmClickListener(MessageItemLongClickListener parent) {
		this.parent=parent;
	}


	@Override
	public final void onClick(View v) {

		/**
		 * 确认删除
		 */
		MessageListActtivity.setSelectedPosition(parent.adapter.activity, parent.position);

		// The request carries only the message id, and the position saved just above stays on the
		// activity until the reply arrives.
		LinkedHashMap<String, String> map=new LinkedHashMap<String,String>();
		map.put("id", parent.item.id);
		CommonController.getInstance().post("http://api.jobs.example/User/delUserMessage", map, parent.adapter.activity,MessageListActtivity.getListHandler(parent.adapter.activity),BaseBean.class);
		parent.adapter.activity.myDialog.dismiss();
	}


}
