/*
 * Supplies a list widget with one text row per CategoryBean, showing its name. It reuses recycled
 * rows through a CategorySelectNewViewHolder kept in the view tag. Each getView call attaches a
 * new CategorySelectNewClickListener built from this adapter and the position. The static
 * accessors expose the list and the ItemClickEvent callback. Rows inflate item_category_select,
 * not the item_address layout that the other category adapters use.
 */
package dy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dy.bean.CategoryBean;

import java.util.List;

import unnamed.CategorySelectNewClickListener;
import unnamed.CategorySelectNewViewHolder;

/**
 * 职位类别适配器
 */
public class CategorySelectAdapterNew extends android.widget.BaseAdapter {

    private Context context;
    private List<CategoryBean> items;
    private CategorySelectAdapterNew.ItemClickEvent itemClickEvent;

    //供点击监听器读取数据和回调
    public static List getItems(CategorySelectAdapterNew adapter) {
        // Returned as a raw List, so callers must cast each element back to CategoryBean.
        return adapter.items;
    }

    public static CategorySelectAdapterNew.ItemClickEvent getItemClickEvent(CategorySelectAdapterNew adapter) {
        return adapter.itemClickEvent;
    }

    public CategorySelectAdapterNew(Context context, List<CategoryBean> items, CategorySelectAdapterNew.ItemClickEvent itemClickEvent) {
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
        CategorySelectNewViewHolder viewHolder;
        // Reused rows take their holder from the tag and skip inflation. The click listener set
        // below is replaced on every call, so it always carries the row's current position.
        if (convertView != null) {
            viewHolder = (CategorySelectNewViewHolder) convertView.getTag();
        } else {
            viewHolder = new CategorySelectNewViewHolder(this);
            // The item_category_select layout must contain both the adapter_item_label and root
            // ids, or the holder fields stay null.
            convertView = View.inflate(context, R.layout.item_category_select, null);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.adapter_item_label);
            viewHolder.itemView = convertView.findViewById(R.id.root);
            convertView.setTag(viewHolder);
        }

        //设置数据
        viewHolder.nameText.setText(items.get(position).name);
        //事件
        convertView.setOnClickListener(new CategorySelectNewClickListener(this, position));
        return convertView;
    }


    public interface ItemClickEvent { void eventType(CategoryBean categoryBean); }
}
