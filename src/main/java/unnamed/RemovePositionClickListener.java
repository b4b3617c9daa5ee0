/*
 * Removes one selected position by its list index and redraws the tags. It hides the selection
 * area once the list becomes empty, and refreshes the "n/5" counter on the confirm button.
 */
package unnamed;

import android.view.View;

import dy.dz.AllPositionAcitvity;

public final class RemovePositionClickListener implements
		android.view.View.OnClickListener {
	final int position;
	final AllPositionAcitvity activity;
	public RemovePositionClickListener(AllPositionAcitvity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// remove(int) removes by index and shifts later items down. The index was fixed when this
		// listener was built.
		AllPositionAcitvity.getPositionItems(activity).remove(this.position);
		AllPositionAcitvity.renderPositionTags(activity, AllPositionAcitvity.getPositionItems(activity));
		if (AllPositionAcitvity.getPositionItems(activity).size() == 0) {
			AllPositionAcitvity.getSelectedContainer(activity).setVisibility(View.GONE);
			AllPositionAcitvity.getEmptyView(activity).setVisibility(View.GONE);
		} else {
			AllPositionAcitvity.getSelectedContainer(activity).setVisibility(View.VISIBLE);
			AllPositionAcitvity.getEmptyView(activity).setVisibility(View.VISIBLE);
		}
		AllPositionAcitvity.getConfirmButton(activity).setText("确定（ " + AllPositionAcitvity.getPositionItems(activity).size() + "/5 ）");
	}

}
