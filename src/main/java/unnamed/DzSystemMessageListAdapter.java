/*
 * Binds message items to rows of the system message list and attaches their tap and long-press
 * handlers. Rows are recycled, so every visibility and color set here is reset on each bind. An
 * item with a null id stands for the row at the end of the list: binding it asks the activity for
 * the next page and shows the second layout instead of the content.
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
import dy.dz.DzSystemMessageListActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class DzSystemMessageListAdapter extends ArrayAdapter<MessageListItem>
{
    /**
     * This is the same layout resource passed to the super constructor; getView inflates it
     * itself.
     */
    int layoutId = 2131493385;
    LayoutInflater inflater;
    ColorStateList titleDefaultColors;
    ColorStateList contentDefaultColors;
    final DzSystemMessageListActivity activity;
    
    public DzSystemMessageListAdapter(DzSystemMessageListActivity activity, Context context, List<MessageListItem> list)
    {
        super(context, 2131493385, list);
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }
    
    @Override
    public final View getView(final int position, View convertView, ViewGroup parent)
    {
        MessageListItem item = getItem(position);
        if (convertView == null)
        {
            convertView = inflater.inflate(layoutId, parent, false);
        }
        //1、获取控件
        TextView content = (TextView)ViewHolder.get(convertView, R.id.dzmessage_content);
        FrameLayout layout = (FrameLayout)ViewHolder.get(convertView, R.id.dzmessage_layout);
        TextView title = (TextView)ViewHolder.get(convertView, R.id.dzmessage_title);
        TextView time = (TextView)ViewHolder.get(convertView, R.id.dzmessage_time);
        ImageView logo = (ImageView)ViewHolder.get(convertView, R.id.dzmessage_logo);
        ImageView unread = (ImageView)ViewHolder.get(convertView, R.id.message_item_unread);
        // The layout's own text colors are captured once, from the first bound row. They are used
        // later to restore the unread styling on recycled rows.
        if (titleDefaultColors == null) {
            titleDefaultColors = title.getTextColors();
            contentDefaultColors = content.getTextColors();
        }
        
        //2、绑定数据
        title.setText(item.title);
        content.setText(item.content);
        time.setText(item.add_time);
        // Only an is_read value of 0 shows the unread dot; any other value, including null, hides
        // it.
        if("0".equals(item.is_read)){
			unread.setVisibility(View.VISIBLE);
		}else{
			unread.setVisibility(View.GONE);
		}
        DzSystemMessageListActivity.getImageLoader(activity).displayImage(item.logo,logo, DzSystemMessageListActivity.getImageOptions(activity));
        
        // The end row returns here, before listeners and read colors are set, so a page load is
        // requested every time this row is bound.
        if (item.id == null)
        {
            DzSystemMessageListActivity.loadNextPage(activity);
            convertView.findViewById(R.id.content_right_layout).setVisibility(View.GONE);
            convertView.findViewById(R.id.second_layout).setVisibility(View.VISIBLE);
            return convertView;
        }
        
        // Restores the content visibility that a recycled end row may have hidden.
        convertView.findViewById(R.id.content_right_layout).setVisibility(View.VISIBLE);
        convertView.findViewById(R.id.second_layout).setVisibility(View.GONE);
        //3、添加条目点击事件
        layout.setOnClickListener(new DzSystemMessageListItemClickListener(this, item));
        //4、更改字段显示颜色
        if ("1".equals(item.is_read)) {
            title.setTextColor(activity.getResources().getColor(2131100121));
            content.setTextColor(activity.getResources().getColor(2131099860));
        } else {
            title.setTextColor(titleDefaultColors);
            content.setTextColor(contentDefaultColors);
        }
        //5、添加长按监听
        layout.setOnLongClickListener(new DzSystemMessageListItemLongClickListener(this, position, item));
        return convertView;
    }
}
