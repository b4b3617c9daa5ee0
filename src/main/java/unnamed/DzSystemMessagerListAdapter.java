/*
 * Binds messager entries to list rows, showing each entry's real name, title and logo. Each row
 * gets a click listener that opens that entry's resume preview. Recycled rows are reused when
 * given, and on each bind only the text, image and listener are replaced.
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
import dy.dz.DzSystemMessagerListActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class DzSystemMessagerListAdapter extends ArrayAdapter<MessageList>
{
    /**
     * This is the same layout resource id passed to the super constructor; getView inflates it
     * itself rather than relying on ArrayAdapter's default view.
     */
    int layoutId = 2131493383;
    LayoutInflater inflater;
    final DzSystemMessagerListActivity activity;
    
    public DzSystemMessagerListAdapter(DzSystemMessagerListActivity activity, Context context, List<MessageList> list)
    {
        super(context, 2131493383, list);
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent)
    {
        MessageList itemInfo = getItem(position);
        if (convertView == null)
        {
            convertView = inflater.inflate(layoutId, parent, false);
        }
        //1.获取控件
        TextView messageName = (TextView)ViewHolder.get(convertView, R.id.message_list_item_name);
        TextView messageContent = (TextView)ViewHolder.get(convertView, R.id.dzmessage_content);
        ImageView messagerIcon = (ImageView)ViewHolder.get(convertView, R.id.dzmessage_logo);
        //2、绑定数据
        messageName.setText(itemInfo.true_name);
        messageContent.setText(itemInfo.title);
        DzSystemMessagerListActivity.getImageLoader(activity).displayImage(itemInfo.logo,messagerIcon, DzSystemMessagerListActivity.getImageOptions(activity));
        //3.添加条目点击事件
        convertView.setOnClickListener(new DzSystemMessagerItemClickListener(this, itemInfo));
        return convertView;
    }
}
