/*
 * Handles a long press on a list row. It builds a MyDialog with a delete title, a confirmation
 * message and a DeleteEducationConfirmListener bound to this listener, stores it on the activity's
 * myDialog field and shows it. The position and item kept here are what the confirm listener later
 * deletes.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.bean.EducationListItem;
import dy.view.MyDialog;

final class EducationItemLongClickListener implements View.OnLongClickListener {
	final EducationListAdapter adapter;
	final int position;
	final EducationListItem item;

	EducationItemLongClickListener(EducationListAdapter adapter, int position,
			EducationListItem item) {
		this.adapter = adapter;
		this.position = position;
		this.item = item;
	}

	@Override
	public final boolean onLongClick(View view) {

		String content = adapter.activity.getString(R.string.whether_confirm_delete_education);
		TextView textView = new TextView(adapter.activity);
		textView.setText(content);

		textView.setTextColor(adapter.activity.getResources().getColor(R.color.black_text));
		// Kept on the activity so the confirm listener can dismiss this same dialog after posting.
		adapter.activity.myDialog = new MyDialog(
				adapter.activity, adapter.activity.getString(R.string.title_delete_dialog), content, 
				new DeleteEducationConfirmListener(this));

		adapter.activity.myDialog.show();
		// Returning true consumes the long press, so the row's click listener does not also open
		// the editor.
		return true;
	}
}
