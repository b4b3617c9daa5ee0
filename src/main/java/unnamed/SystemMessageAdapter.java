/*
 * Binds system message items into recycled list rows. Each row shows a title, content, time, logo
 * and an unread dot, and rows for real messages get click and long-click listeners. An item with a
 * null id is the loading row: binding it calls loadPage on the activity and switches the row to
 * its header layout, so scrolling it into view asks for more messages. The read state of an item
 * drives both the dot and the text colors.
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
import dy.dz.DzSystemMessageActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class SystemMessageAdapter extends ArrayAdapter<MessageListItem> {

    LayoutInflater inflater;
    /**
     * This is the same layout passed to the superclass; getView inflates it itself rather than
     * using ArrayAdapter's default view.
     */
    int itemLayoutId = R.layout.item_message_new;
    /**
     * Captured from the first bound row and reused to restore unread styling on recycled rows that
     * were grayed out before.
     */
    ColorStateList titleDefaultColors;
    ColorStateList contextDefaultColors;
    final DzSystemMessageActivity activity;

    public SystemMessageAdapter(final DzSystemMessageActivity activity, Context context, List<MessageListItem> items) {
        super(context, R.layout.item_message_new, items);
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final MessageListItem item = getItem(position);
        // Recycled rows keep whatever state they were last bound with, which is why visibility and
        // colors below are set in both directions.
        if (convertView == null) {
            convertView = inflater.inflate(itemLayoutId, parent, false);
        }

        final TextView contextView = (TextView) ViewHolder.get(convertView, R.id.item_msg_dz_context);
        final FrameLayout itemLayout = (FrameLayout) ViewHolder.get(convertView, R.id.item_msg_dy_item);
        final TextView titleView = (TextView) ViewHolder.get(convertView, R.id.item_msg_dz_date);
        final TextView timeView = (TextView) ViewHolder.get(convertView, R.id.text_title);
        final ImageView headIcon = (ImageView) ViewHolder.get(convertView, R.id.item_msg_dz_icon);
        final ImageView unreadView = (ImageView) ViewHolder.get(convertView, R.id.item_dot_iv);
        if (titleDefaultColors == null) {
            titleDefaultColors = titleView.getTextColors();
            contextDefaultColors = contextView.getTextColors();
        }
        titleView.setText(item.title);
        contextView.setText(item.content);
        timeView.setText(item.is_show_time);

        // Only the exact string "0" shows the dot; "1", null or any other value hides it.
        if("0".equals(item.is_read)){
        	unreadView.setVisibility(View.VISIBLE);
        }
        else{
        	unreadView.setVisibility(View.GONE);
        }
        
        DzSystemMessageActivity.getImageLoader(activity).displayImage(item.logo, headIcon,
                DzSystemMessageActivity.getImageOptions(activity));

        if (item.id == null) {
            DzSystemMessageActivity.loadPage(activity);
            convertView.findViewById(R.id.item_list_dy).setVisibility(View.GONE);
            convertView.findViewById(R.id.item_lv_header).setVisibility(View.VISIBLE);
        } else {
            convertView.findViewById(R.id.item_list_dy).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.item_lv_header).setVisibility(View.GONE);

            itemLayout.setOnClickListener(new DzMessageItemClickListener(this, item));
            
            // A value of "1" grays the title and content; any other value restores the colors
            // saved above, so a row recycled from a read message does not stay gray.
            if ("1".equals(item.is_read)) {
                titleView.setTextColor(activity.getResources().getColor(R.color.text_gray_shallow));
                contextView.setTextColor(activity.getResources().getColor(R.color.bg_light_gray2));
            } else {
                titleView.setTextColor(titleDefaultColors);
                contextView.setTextColor(contextDefaultColors);
            }
            
            // The position passed here is the adapter position at bind time.
            itemLayout.setOnLongClickListener(new DzMessageItemLongClickListener(this, position, item));
        }

        return convertView;
    }
    
}
