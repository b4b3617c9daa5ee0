/*
 * Toggles the selection of one category row by flipping the bean's isShow flag and recolouring its
 * title view at once, so the row changes without a list redraw.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.bean.CategoryItemBean;
import dy.dz.MoreSelectActivity;

final class CategoryItemToggleListener implements View.OnClickListener {
	final CategoryItemAdapter adapter;
	final CategoryItemBean bean;
	final TextView         nameView;
	final int              position;

	CategoryItemToggleListener(CategoryItemAdapter adapter, CategoryItemBean bean, TextView nameView, int position)
	{
		this.adapter = adapter;
		this.bean = bean;
		this.nameView = nameView;
		this.position = position;
	}

	@Override
	public final void onClick(View view)
	{
		if (this.bean.isShow)
		{
			this.nameView.setTextColor(this.adapter.activity.getResources().getColor(R.color.category_normal_text));
			this.bean.isShow = false;
			// items of type 10 mirror their state into the activity's list
			if (this.bean.type == 10)
			{
				// The adapter position also indexes the activity's own list, so for type 10 both
				// copies end up with the same flag; a position beyond that list throws.
				MoreSelectActivity.getItemList(this.adapter.activity).get(this.position).isShow = false;
				return;
			}
		}
		else
		{
			this.nameView.setTextColor(this.adapter.activity.getResources().getColor(R.color.category_checked_text));
			this.bean.isShow = true;
			// Selecting a type 10 item sets the matching entry in the activity's list as well.
			if (this.bean.type == 10)
			{
				MoreSelectActivity.getItemList(this.adapter.activity).get(this.position).isShow = true;
			}
		}
	}

}
