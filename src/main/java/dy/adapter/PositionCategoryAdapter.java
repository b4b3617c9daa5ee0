/*
 * Supplies a list widget with one text row per InviteInterviewListItem, showing its title. It
 * reuses recycled rows through a PositionCategoryViewHolder kept in the view tag. Each getView
 * call attaches a PositionCategoryClickListener built from this adapter and the position. The
 * static accessors expose the list and the ItemClickEvent callback. Binding runs inside a try
 * block, so an error while filling a row is logged instead of thrown.
 */
package dy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dy.bean.InviteInterviewListItem;

import java.util.List;

import unnamed.PositionCategoryClickListener;
import unnamed.PositionCategoryViewHolder;

/**
 * 职位类别适配器
 */
public class PositionCategoryAdapter extends android.widget.BaseAdapter {

    private Context context;
    private List<InviteInterviewListItem> items;
    private PositionCategoryAdapter.ItemClickEvent itemClickEvent;

    //供点击监听器读取数据和回调
    public static List getItems(PositionCategoryAdapter adapter) {
        // Returned as a raw List, so callers must cast elements back to InviteInterviewListItem.
        return adapter.items;
    }

    public static PositionCategoryAdapter.ItemClickEvent getItemClickEvent(PositionCategoryAdapter adapter) {
        return adapter.itemClickEvent;
    }

    public PositionCategoryAdapter(Context context, List<InviteInterviewListItem> items, PositionCategoryAdapter.ItemClickEvent itemClickEvent) {
        this.items = items;
        this.context = context;
        this.itemClickEvent = itemClickEvent;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PositionCategoryViewHolder viewHolder;
        // Reused rows take their holder from the tag, and only fresh rows inflate item_address and
        // look up their views.
        if (convertView != null) {
            viewHolder = (PositionCategoryViewHolder) convertView.getTag();
        } else {
            viewHolder = new PositionCategoryViewHolder(this);
            convertView = View.inflate(context, R.layout.item_address, null);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.adapter_item_label);
            viewHolder.itemView = convertView.findViewById(R.id.root);
            convertView.setTag(viewHolder);
        }

        //设置数据
        try {
            // If this block throws, the stack trace is printed and the row is returned with
            // whatever text and listener it already had.
            viewHolder.nameText.setText(items.get(position).title);
            //事件
            convertView.setOnClickListener(new PositionCategoryClickListener(this, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }


    public interface ItemClickEvent { void eventType(InviteInterviewListItem item); }
}
