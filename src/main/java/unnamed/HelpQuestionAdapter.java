/*
 * Adapter for an expandable question list. Each row shows a title and an answer block whose
 * visibility follows the item's isShow flag: a down arrow means open and a right arrow means
 * closed. Tapping the title runs HelpToggleClickListener. That listener flips the flag and updates
 * this row directly, and collapses the previously selected question through notifyDataSetChanged.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dy.bean.HelpFirstItem;
import dy.job.HelpActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class HelpQuestionAdapter extends ArrayAdapter<HelpFirstItem> {
	final HelpActivity activity;
	int layoutId = R.layout.list_first_item;
	LayoutInflater inflater;

	public HelpQuestionAdapter(HelpActivity context, Context c,
			List<HelpFirstItem> objects) {
		super(c, R.layout.list_first_item, objects);
		activity = context;
		inflater = activity.getLayoutInflater();
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		HelpFirstItem item = getItem(position);
		View view;

		if (convertView == null) {
			view = inflater.inflate(layoutId, parent, false);
		} else {
			view = convertView;
		}

		final TextView titleText = ViewHolder.get(view, R.id.list_first_item_title);
		final TextView contentText = ViewHolder.get(view, R.id.list_first_item_content);
		final ImageView arrowImage = ViewHolder.get(view, R.id.list_first_item_arrow);
		final LinearLayout linearLayout = ViewHolder.get(view, R.id.list_first_item_linear);
		
		// Both branches set visibility and icon, so a recycled row never keeps the state of the
		// item it showed before.
		if (item.isShow) {
			linearLayout.setVisibility(View.VISIBLE);
			arrowImage.setImageResource(R.drawable.question_arrow_down);
		} else {
			linearLayout.setVisibility(View.GONE);
			arrowImage.setImageResource(R.drawable.question_arrow_right);
		}
		
		// A new listener is bound on each call, capturing this row's item, position and views, so
		// a recycled title toggles the item it currently shows.
		titleText.setOnClickListener(new HelpToggleClickListener(this, item, position, linearLayout, arrowImage));
		
		titleText.setText(item.title);
		contentText.setText(item.answer);
		
		// The bottom divider is set visible on every row.
		view.findViewById(R.id.list_first_item_bottom_line).setVisibility(View.VISIBLE);
		return view;
	}
}
