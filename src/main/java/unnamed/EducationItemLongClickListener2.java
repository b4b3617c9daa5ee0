/*
 * Shows a delete confirmation dialog when an education row is long-pressed and stores the dialog
 * on the list activity so the confirm listener can dismiss it. The confirm listener later deletes
 * the position and item captured when the row was bound.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.bean.EducationListItem;
import dy.view.MyDialog;

final class EducationItemLongClickListener2 implements View.OnLongClickListener {
	final int position;
	final EducationListItem educationListItem;
	final EducationListAdapter2 adapter;

	EducationItemLongClickListener2(EducationListAdapter2 adapter,
			int position, EducationListItem educationListItem) {
		this.adapter = adapter;
		this.position = position;
		this.educationListItem = educationListItem;
	}

	@Override
	public final boolean onLongClick(View v) {
		String confirmString = this.adapter.activity
				.getString(R.string.whether_confirm_delete_education);
		TextView confirmView = new TextView(this.adapter.activity);
		confirmView.setText(confirmString);
		confirmView.setTextColor(this.adapter.activity.getResources()
				.getColor(R.color.black_text));
		// Replacing the activity's myDialog means only the newest confirmation dialog can be
		// reached for dismissal.
		this.adapter.activity.myDialog = new MyDialog(
				this.adapter.activity,
				this.adapter.activity.getString(R.string.title_delete_dialog),
				confirmString, new DeleteConfirmClickListener2(this));
		this.adapter.activity.myDialog.show();
		// Returning true consumes the event, so the row's click listener does not also run when
		// the finger lifts.
		return true;
	}
}
