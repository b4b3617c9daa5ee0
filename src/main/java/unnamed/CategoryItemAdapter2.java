/*
 * Renders each CategoryItemBean as a row of the item_category layout, colouring it as selected or
 * unselected from the bean's isShow flag. Each getView call attaches a new
 * CategoryItemClickListener2 for that position, which flips the flag and recolours the row in
 * place. The listener reaches colours and the category list through this adapter's activity field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.CategoryItemBean;
import dy.job.PersonalInfoActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class CategoryItemAdapter2 extends ArrayAdapter<CategoryItemBean> {

	LayoutInflater inflater;
	int itemLayoutId;
	final PersonalInfoActivity activity;

	public CategoryItemAdapter2(PersonalInfoActivity activity,
			Context context, List list) {
		// The context must be an Activity, because the constructor casts it to get its layout
		// inflater; any other Context throws ClassCastException.
		super(context, R.layout.item_category, list);
		this.itemLayoutId = R.layout.item_category;
		this.activity = activity;
		this.inflater = ((Activity) context)
				.getLayoutInflater();
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		CategoryItemBean categoryItemBean = getItem(position);
		// Rows are recycled, so each colour branch below sets both the background and the text
		// colour, replacing whatever the previous row left behind.
		if (convertView == null) {
			convertView = this.inflater.inflate(this.itemLayoutId,
					parent, false);
		}
		TextView tv2 = ViewHolder.get(convertView,
				R.id.txt_category_item_name);
		RelativeLayout ll = ViewHolder.get(convertView,
				R.id.rl_item_category);
		tv2.setText(categoryItemBean.name);
		if (categoryItemBean.isShow) {
			ll.setBackgroundColor(this.activity
					.getResources()
					.getColor(R.color.list_single_color));
			tv2.setTextColor(this.activity.getResources()
					.getColor(R.color.filter_color_select_text));
		} else {
			ll.setBackgroundColor(this.activity
					.getResources().getColor(
							R.color.filter_color_default));
			tv2.setTextColor(this.activity.getResources()
					.getColor(R.color.filter_color_default_text));
		}
		// A fresh listener replaces the old one every time a recycled row is rebound, so a click
		// always acts on the row's current position.
		ll.setOnClickListener(new CategoryItemClickListener2(this,
				position, ll, tv2));
		return convertView;
	}
}
