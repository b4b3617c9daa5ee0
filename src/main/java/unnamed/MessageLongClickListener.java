/*
 * Opens a confirmation dialog when a message row is long-pressed. The adapter, row position and
 * item are kept so that the DeleteConfirmListener given to the dialog can read them through its
 * parent field. The dialog is stored on the activity before it is shown. Returning false reports
 * the long press as not consumed.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.bean.MessageListItem;
import dy.dz.DzMessageActivity;
import dy.view.MyDialog;

final class MessageLongClickListener implements View.OnLongClickListener {
	final MessageItemAdapter adapter;
	final int position;
	final MessageListItem item;

	MessageLongClickListener(MessageItemAdapter adapter,
			int position, MessageListItem item) {
		this.adapter = adapter;
		this.position = position;
		this.item = item;
	}

	@Override
	public final boolean onLongClick(View view) {
		TextView titleView = new TextView(this.adapter.activity);
		titleView.setText("确认删除？");
		titleView.setTextColor(adapter.activity.getResources().getColor(R.color.black_text));

		DzMessageActivity.setMyDialog(this.adapter.activity, new MyDialog(this.adapter.activity,
				"提示", "确认删除？", new DeleteConfirmListener(this)));
		DzMessageActivity.getMyDialog(this.adapter.activity).show();
		return false;
	}
}
