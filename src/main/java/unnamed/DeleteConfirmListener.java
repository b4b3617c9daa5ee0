/*
 * Confirms a delete chosen from the long-press dialog. It saves the row position on the activity,
 * posts the message id for deletion with the BaseBean reply going to the activity's second
 * handler, and closes the dialog.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzMessageActivity;

import java.util.LinkedHashMap;

final class DeleteConfirmListener implements View.OnClickListener {
	final MessageLongClickListener parent;

	DeleteConfirmListener(MessageLongClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(View view) {
		// The position is saved before posting because DeleteMessageHandler later removes the row
		// stored under this value once the server confirms.
		DzMessageActivity.setMessageType(this.parent.adapter.activity, this.parent.position);
		LinkedHashMap<String, String> params = new LinkedHashMap<>();
		params.put("id", this.parent.item.id);

		CommonController.getInstance().post(
				"http://api.recruit.example/company/delCompanyMessage",
				params, this.parent.adapter.activity,
				DzMessageActivity.getSecondHandler(this.parent.adapter.activity), BaseBean.class);
		DzMessageActivity.getDialog(this.parent.adapter.activity).dismiss();
	}
}
