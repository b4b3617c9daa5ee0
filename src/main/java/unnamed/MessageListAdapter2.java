/*
 * Adapter for the message list that reuses row views, fills each from a MessageListItem and
 * attaches click and long-press handlers. An item with a null id acts as a load-more placeholder.
 * Binding it requests the next messages and shows a loading bar in place of content. The read
 * state chooses the title colour.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.MessageListItem;
import dy.job.MessageListActtivity;
import dy.util.ViewHolder;

import java.util.List;

public final class MessageListAdapter2 extends ArrayAdapter<MessageListItem> {

	int itemLayoutId = R.layout.message_list_item2;
	LayoutInflater inflater;

	final MessageListActtivity activity;

	public MessageListAdapter2(MessageListActtivity activity,Context context, List<MessageListItem> objects) {
		super(context,R.layout.message_list_item2, objects);

		this.activity = activity;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final MessageListItem item = getItem(position);

		View view;
		// Recycled rows are reused as they are, so the steps below set visibility and colours
		// again on every bind.
		if (convertView == null) {

			view = inflater.inflate(itemLayoutId, parent, false);
		} else {
			view =  convertView;
		}
		final TextView titleText = (TextView) ViewHolder.get(view, R.id.title_text);
		FrameLayout contentLayout = (FrameLayout) ViewHolder.get(view, R.id.message_layout);
		TextView contentText = (TextView) ViewHolder.get(view, R.id.content_text);
		TextView createTimeText = (TextView) ViewHolder.get(view, R.id.create_time_text);
		ImageView iconImage= (ImageView) ViewHolder.get(view, R.id.icon_image);


		// When the message has no title, circle_title is shown instead.
		if(TextUtils.isEmpty(item.title)){
			titleText.setText(item.circle_title);

		}else{
			titleText.setText(item.title);
		}

		contentText.setText(item.content);
		createTimeText.setText(item.add_time);
		activity.imageLoader.displayImage(item.logo, iconImage, MessageListActtivity.getImageOptions(activity));
		
		// A null id marks the placeholder row, and each bind of that row calls requestMessages
		// again.
		if(item.id==null){

			MessageListActtivity.requestMessages(activity);
			view.findViewById(R.id.content_layout).setVisibility(View.GONE);
			view.findViewById(R.id.loading_bar).setVisibility(View.VISIBLE);
		}else{

			view.findViewById(R.id.content_layout).setVisibility(View.VISIBLE);
			view.findViewById(R.id.loading_bar).setVisibility(View.GONE);
			// An is_read value of "1" gives a light gray title, and any other value gives bright
			// blue; content stays gray either way. is_read must be non-null.
			if(item.is_read.equals("1")){
				titleText.setTextColor(activity.getResources().getColor(R.color.light_gray_));
				contentText.setTextColor(activity.getResources().getColor(R.color.gray));
			}else{

				titleText.setTextColor(activity.getResources().getColor(R.color.bright_blue));
				contentText.setTextColor(activity.getResources().getColor(R.color.gray));
			}
			// New listeners are made on every bind, so a recycled row acts on its current position
			// and item.
			contentLayout.setOnClickListener(new MessageItemClickListener(this,item,position));
			contentLayout.setOnLongClickListener(new MessageItemLongClickListener(this,position,item));
			
		}

		return view;
	}

	
	
	
}
