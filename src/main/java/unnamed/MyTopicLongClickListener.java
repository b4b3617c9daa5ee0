/*
 * Long-click handler for a topic row that opens a confirmation dialog; its confirm button deletes
 * the topic through MyTopicDeleteConfirmListener.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.bean.TopicListItem;
import dy.view.MyDialog;

final class MyTopicLongClickListener implements View.OnLongClickListener {
	final MyTopicListAdapter adapter;
	final int position;
	final TopicListItem item;

	MyTopicLongClickListener(MyTopicListAdapter adapter, int position, TopicListItem item) {
		this.adapter = adapter;
		this.position = position;
		this.item = item;
	}

	@Override
	public final boolean onLongClick(View v) {
		TextView tv = new TextView(adapter.activity);
		tv.setText("确认删除？");
		tv.setTextColor(adapter.activity.getResources().getColor(R.color.dark_orange));

		// The dialog is stored on the activity so that the confirm listener can dismiss it.
		adapter.activity.myDialog = new MyDialog(adapter.activity, "提示", "确认删除？", new MyTopicDeleteConfirmListener(this));
		adapter.activity.myDialog.show();

		// Returning true consumes the long press, so the row's normal click does not also fire.
		return true;
	}
}
