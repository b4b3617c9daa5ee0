/*
 * Builds the rows of DzMessageActivity's message list, reusing recycled row views and finding
 * their children through ViewHolder. Each row shows text, a date, an unread marker and a logo
 * loaded by the activity's image loader. Rows whose item has an id get read or unread colouring
 * and a long-press delete dialog. Rows without an id call fetchData and show the other section of
 * the layout instead.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.MessageListItem;
import dy.dz.DzMessageActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class MessageItemAdapter extends ArrayAdapter<MessageListItem> {

	final DzMessageActivity activity;
	LayoutInflater mInflater;

	public MessageItemAdapter(DzMessageActivity activity, Context context, List list) {
		super(context, 2131493385, list);
		this.activity = activity;
		mInflater = activity.getLayoutInflater();

	}

	/**
	 * This must match the layout given to super, because getView inflates rows itself rather than
	 * relying on ArrayAdapter.
	 */
	int layoutId = 2131493385;
	/**
	 * The layout's own text colours, kept so that a row can be restored after its recycled view
	 * was tinted for a read item.
	 */
	ColorStateList titleDefaultColors;
	ColorStateList contentDefaultColors;

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		MessageListItem messageListItem = getItem(position);
		if (convertView == null) {
			convertView = mInflater.inflate(layoutId, parent, false);
		}
		TextView titleView = ViewHolder.get(convertView, 2131298241);
		FrameLayout mClickLayout = ViewHolder.get(convertView, 2131297721);
		TextView contentView = ViewHolder.get(convertView, 2131298092);
		TextView dateView = ViewHolder.get(convertView, 2131298659);
		ImageView avatarView = ViewHolder.get(convertView, 2131297011);
		ImageView unreadView = ViewHolder.get(convertView, 2131296910);
		// The colours are captured once, before any setTextColor call, so they are the layout's
		// own colours and not a tint left on a recycled row.
		if (titleDefaultColors == null) {
			titleDefaultColors = titleView.getTextColors();
			contentDefaultColors = contentView.getTextColors();
		}

		// The item's title goes into contentView and its content into titleView. The read colours
		// below follow the views, not the fields.
		contentView.setText(messageListItem.title);
		titleView.setText(messageListItem.content);
		dateView.setText(messageListItem.is_show_time);
		// Only is_read "0" shows the unread marker. Any other value, including null, hides it.
		if ("0".equals(messageListItem.is_read)) {
			unreadView.setVisibility(View.VISIBLE);
		} else {
			unreadView.setVisibility(View.GONE);
		}

		DzMessageActivity.getImageLoader(this.activity).displayImage(messageListItem.logo,
				avatarView, DzMessageActivity.getDisplayOptions(this.activity));

		// fetchData runs on every bind of a row without an id, for example each time that row
		// scrolls back into view.
		if (messageListItem.id == null) {
			DzMessageActivity.fetchData(activity);

			convertView.findViewById(2131297261)
					.setVisibility(View.GONE);
			convertView.findViewById(2131297174).setVisibility(
					View.VISIBLE);
			// items without an id get no long-click delete action
			return convertView;
		} else {

			convertView.findViewById(2131297261).setVisibility(
					View.VISIBLE);
			convertView.findViewById(2131297174)
					.setVisibility(View.GONE);

			// Only is_read "1" gets the read colours. Every other value restores the saved
			// defaults, because the view may come from a read row.
			if ("1".equals(messageListItem.is_read)) {
				contentView.setTextColor(activity.getResources().getColor(
						2131100121));
				titleView.setTextColor(activity.getResources().getColor(
						2131099860));
			} else {
				contentView.setTextColor(contentDefaultColors);
				titleView.setTextColor(titleDefaultColors);
			}

		}

		// A new listener is made on each bind, so it carries this row's position and item rather
		// than those of the row the view was recycled from.
		mClickLayout.setOnLongClickListener(new MessageLongClickListener(this,
				position, messageListItem));

		return convertView;
	}
}
