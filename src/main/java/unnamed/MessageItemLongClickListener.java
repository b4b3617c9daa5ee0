/*
 * Handles a long press on a message row by showing a confirm dialog stored in the activity's
 * myDialog field. The dialog's confirm button gets a DeleteConfirmClickListener that reads this
 * listener's adapter, position and item.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.bean.MessageListItem;
import dy.view.MyDialog;

final class MessageItemLongClickListener implements View.OnLongClickListener {

	final int position;
	final MessageListAdapter2 adapter;
	final MessageListItem item;


	MessageItemLongClickListener(MessageListAdapter2 adapter,int position,MessageListItem item) {
		this.adapter = adapter;
		this.position=position;
		this.item=item;
	}


	@Override
	public final boolean onLongClick(View v) {
		TextView textView=new TextView(adapter.activity);
		textView.setText("确认删除？");
		textView.setTextColor(adapter.activity.getResources().getColor(R.color.black));
		// The dialog is kept on the activity so the confirm listener can dismiss it after posting
		// the delete.
		adapter.activity.myDialog = new MyDialog(adapter.activity, "提示", "确认删除？", new DeleteConfirmClickListener(this));
		adapter.activity.myDialog.show();
		// Returning true consumes the long press, so the row's click does not also run.
		return true;
	}
}
