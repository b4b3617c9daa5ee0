/*
 * Long-press handler on an education row that asks for confirmation before deleting it. It keeps
 * the adapter, row position and item, and the DeleteEducationClickListener given to the dialog
 * reads all three through this object.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.bean.EducationListItem;
import dy.view.MyDialog;

final class EducationLongClickListener implements View.OnLongClickListener{

	final ProjectListAdapter adapter;
	final int position;
	final EducationListItem item;
	EducationLongClickListener( ProjectListAdapter adapter,int position,EducationListItem item){
		this.adapter = adapter;
		this.position = position;
		this.item = item;
	}
	
	@Override
	public boolean onLongClick(View v) {

		String msg = adapter.activity.getString(R.string.whether_confirm_delete_education);
		TextView tv = new TextView(adapter.activity);
		tv.setText(msg);
		tv.setTextColor(adapter.activity.getResources().getColor(R.color.gray_dark_12));
		// The dialog is stored on the activity so the delete listener can dismiss it after
		// posting.
		adapter.activity.myDialog = new MyDialog(adapter.activity, adapter.activity.getString(R.string.title_delete_dialog), msg,
				new DeleteEducationClickListener(this));
		adapter.activity.myDialog.show();
		// Returning true consumes the long press, so the row's click listener does not also fire.
		return true;
	}

}
