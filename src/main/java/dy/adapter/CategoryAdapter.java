/*
 * Supplies a list widget with one text row per CategoryItemBean, showing its name, and reuses
 * recycled rows through a CategoryViewHolder kept in the view tag. Each getView call attaches a
 * new CategoryItemClickListener built from this adapter and the position. The static accessors
 * expose the item list and the ItemClickEvent callback.
 */
package dy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dy.bean.CategoryItemBean;

import java.util.List;

import unnamed.CategoryItemClickListener;
import unnamed.CategoryViewHolder;

/**
 * 职位类别适配器
 */
public class CategoryAdapter extends android.widget.BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied; it must be non-null because getCount reads its size directly.
     */
    private List<CategoryItemBean> items;
    private CategoryAdapter.ItemClickEvent itemClickEvent;

    //供点击监听器读取数据和回调
    public static List<CategoryItemBean> getItems(CategoryAdapter adapter) {
        return adapter.items;
    }

    public static CategoryAdapter.ItemClickEvent getItemClickEvent(CategoryAdapter adapter) {
        return adapter.itemClickEvent;
    }

    public CategoryAdapter(Context context, List<CategoryItemBean> items, CategoryAdapter.ItemClickEvent itemClickEvent) {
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
        CategoryViewHolder viewHolder;
        // The tag holder lets a reused row skip inflation and lookups. The listener is replaced on
        // every call, so a recycled row reports its current position.
        if (convertView != null) {
            viewHolder = (CategoryViewHolder) convertView.getTag();
        } else {
            viewHolder = new CategoryViewHolder(this);
            // Uses the same item_address row layout as AddressAdapter, so the name goes into that
            // layout's adapter_item_label view.
            convertView = View.inflate(context, R.layout.item_address, null);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.adapter_item_label);
            viewHolder.itemView = convertView.findViewById(R.id.root);
            convertView.setTag(viewHolder);
        }

        //设置数据
        viewHolder.nameText.setText(items.get(position).name);
        //事件
        convertView.setOnClickListener(new CategoryItemClickListener(this, position));
        return convertView;
    }


    public interface ItemClickEvent { void eventType(CategoryItemBean categoryItemBean); }
}
