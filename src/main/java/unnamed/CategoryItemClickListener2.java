/*
 * Toggles one category row's selection on click: it reads isShow for its position from the
 * activity's category list, flips it, and recolours the captured row and text views to match. The
 * row views come from the adapter's getView, and the two colour pairs here mirror the two branches
 * there.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.CategoryItemBean;
import dy.job.PersonalInfoActivity;

final class CategoryItemClickListener2 implements View.OnClickListener {

	final CategoryItemAdapter2 adapter;
	final int position;
	final RelativeLayout layout;
	final TextView textView;

	CategoryItemClickListener2(CategoryItemAdapter2 adapter,
			int position, RelativeLayout layout,
			TextView textView) {
		this.adapter = adapter;
		this.position = position;
		this.layout = layout;
		this.textView = textView;
	}

	@Override
	public final void onClick(View view) {
		// The flag is read from the activity's category list, not from the adapter's item, so that
		// list must hold the same beans at the same positions as the adapter.
		if (((CategoryItemBean) PersonalInfoActivity.getCategories(adapter.activity).get(this.position)).isShow) {
			layout.setBackgroundColor(adapter.activity
					.getResources()
					.getColor(R.color.filter_color_default));
			textView.setTextColor(adapter.activity.getResources()
					.getColor(R.color.filter_color_default_text));
			((CategoryItemBean) PersonalInfoActivity.getCategories(adapter.activity)
					.get(this.position)).isShow = false;
		} else {
			layout.setBackgroundColor(adapter.activity
					.getResources()
					.getColor(R.color.list_single_color));
			textView.setTextColor(adapter.activity.getResources()
					.getColor(R.color.filter_color_select_text));
			((CategoryItemBean) PersonalInfoActivity.getCategories(adapter.activity)
					.get(this.position)).isShow = true;
		}
	}
}
