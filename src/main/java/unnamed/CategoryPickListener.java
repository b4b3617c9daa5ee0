/*
 * Item-click callback for the category picker dialog on the add-contact screen. Items of type 0
 * write their name into the position view, and every pick cancels the dialog.
 */
package unnamed;

import android.app.Dialog;

import dy.adapter.CategoryAdapter.ItemClickEvent;
import dy.bean.CategoryItemBean;
import dy.dz.AddContactActivity;

public final class CategoryPickListener implements ItemClickEvent {

	final AddContactActivity activity;
	final Dialog dialog;

	public CategoryPickListener(AddContactActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void eventType(CategoryItemBean item) {
		// type=0 表示是职位选择
		if (item.type == 0) {
			AddContactActivity.getPositionView(activity).setText(item.name);
		}
		// This runs for items of any type, so picking a non-zero type closes the dialog without
		// changing the view.
		dialog.cancel();
	}

}
