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

/**
 * Lists category items and shows each item's selected state through its text colour.
 */
public final class CategoryItemAdapter extends ArrayAdapter<CategoryItemBean>
{
	final MoreSelectActivity activity;
	LayoutInflater inflater;
	int layoutResId = R.layout.item_category_check;

	public CategoryItemAdapter(MoreSelectActivity paramMoreSelectActivity,Context paramContext, List paramList)
	{
		super(paramContext, R.layout.item_category_check, paramList);
		this.activity = paramMoreSelectActivity;
		// The context must be an Activity, or this cast throws.
		LayoutInflater localLayoutInflater = ((Activity)paramContext).getLayoutInflater();
		this.inflater = localLayoutInflater;
	}

	@Override
	public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
	{
		CategoryItemBean localObject = getItem(paramInt);
		if (paramView == null)
			paramView = this.inflater.inflate(this.layoutResId, paramViewGroup, false);
		TextView localTextView = (TextView)ViewHolder.get(paramView, R.id.title_text);
		RelativeLayout localRelativeLayout = (RelativeLayout)ViewHolder.get(paramView, R.id.category_item_layout);
	    localTextView.setText(localObject.name);
		// The two colours must match the ones set by CategoryItemToggleListener, or a redrawn row
		// will disagree with its last toggle.
		if (localObject.isShow)
			localTextView.setTextColor(this.activity.getResources().getColor(R.color.category_checked_text));
		else
			localTextView.setTextColor(this.activity.getResources().getColor(R.color.category_normal_text));
		// A new listener is bound on every call because a recycled row may now show a different
		// item and position.
		localRelativeLayout.setOnClickListener(new CategoryItemToggleListener(this, localObject, localTextView, paramInt));
		return paramView;
	}
}
