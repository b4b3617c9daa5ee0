/*
 * Shows CategoryItemBean entries as tappable title rows for MoreSelectActivity and colours each
 * title by its isShow flag. Each getView call attaches a new CategoryItemToggleListener that holds
 * the bean, the title view and the position. A tap then flips the flag and recolours the title in
 * place, with no list refresh.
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
import dy.dz.MoreSelectActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class CategoryItemAdapter extends ArrayAdapter<CategoryItemBean>
{
	final MoreSelectActivity activity;
	LayoutInflater inflater;
	int layoutResId = R.layout.item_category_check;

	public CategoryItemAdapter(MoreSelectActivity activity,Context context, List list)
	{
		super(context, R.layout.item_category_check, list);
		this.activity = activity;
		// The context must be an Activity, because the inflater comes from a cast; any other
		// Context type throws ClassCastException.
		this.inflater = ((Activity)context).getLayoutInflater();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		CategoryItemBean item = getItem(position);
		// A recycled row is reused as it is, so the text, colour and click listener are all set
		// again below; without that the previous item's state would show.
		if (convertView == null)
			convertView = this.inflater.inflate(this.layoutResId, parent, false);
		TextView titleText = (TextView)ViewHolder.get(convertView, R.id.title_text);
		RelativeLayout itemLayout = (RelativeLayout)ViewHolder.get(convertView, R.id.category_item_layout);
	    titleText.setText(item.name);
		if (item.isShow)
			titleText.setTextColor(this.activity.getResources().getColor(R.color.category_checked_text));
		else
			titleText.setTextColor(this.activity.getResources().getColor(R.color.category_normal_text));
		itemLayout.setOnClickListener(new CategoryItemToggleListener(this, item, titleText, position));
		return convertView;
	}
}
