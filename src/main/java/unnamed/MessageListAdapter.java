/*
 * Builds DzMessageListActivity's rows from MessageList items, inflating a view only when none is
 * recycled. Each row shows the user's true name, the item title and a logo loaded by the
 * activity's image loader. Tapping a row opens the resume preview through
 * ResumePreviewClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.MessageList;
import dy.dz.DzMessageListActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class MessageListAdapter extends ArrayAdapter<MessageList> {

	final DzMessageListActivity activity;
	LayoutInflater mInflater;

	public MessageListAdapter(DzMessageListActivity activity, Context context, List list) {
		super(context, 2131493383, list);
		this.activity = activity;
		mInflater = activity.getLayoutInflater();

	}

	/**
	 * This must equal the layout passed to super, because getView inflates with this value itself.
	 */
	int layoutId = 2131493383;

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		MessageList messageItem = getItem(position);
		if (convertView == null) {
			convertView = mInflater.inflate(layoutId, parent, false);
		}
		TextView userNameView = ViewHolder.get(convertView,
				2131298665);
		TextView positionNameView = ViewHolder.get(convertView,
				2131298241);
		ImageView avatarView = ViewHolder.get(convertView,
				2131297011);

		userNameView.setText(messageItem.true_name);

		positionNameView.setText(messageItem.title);

		DzMessageListActivity.getImageLoader(activity).displayImage(
				messageItem.logo, avatarView,
				DzMessageListActivity.getDisplayOptions(activity));

		// The listener is replaced on every bind, so a recycled row always acts on the item it now
		// shows.
		convertView.setOnClickListener(new ResumePreviewClickListener(this,
				messageItem));
		return convertView;
	}
}
