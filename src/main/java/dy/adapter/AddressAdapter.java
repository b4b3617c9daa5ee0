/*
 * Supplies a list widget with one text row per AddressItemBean, and reuses recycled row views
 * through an AddressViewHolder kept in each view's tag. getView writes the item's title into the
 * label and attaches a new AddressItemClickListener built from this adapter and the row position.
 * The two static accessors expose the list and the AddressItemClickEvent callback. The list is
 * kept by reference, so changes the caller makes to it appear after the widget redraws.
 */
package dy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dy.bean.AddressItemBean;

import java.util.List;

import unnamed.AddressItemClickListener;
import unnamed.AddressViewHolder;

/**
 * 地址列表适配器
 */
public class AddressAdapter extends android.widget.BaseAdapter {

    private Context context;
    /**
     * Held as passed in and read on every getCount and getView call, so it must not be null.
     */
    private List<AddressItemBean> addressItems;
    private AddressAdapter.AddressItemClickEvent itemClickEvent;

    //供点击监听器读取数据和回调
    public static List<AddressItemBean> getItems(AddressAdapter adapter) {
        return adapter.addressItems;
    }

    public static AddressAdapter.AddressItemClickEvent getItemClickEvent(AddressAdapter adapter) {
        return adapter.itemClickEvent;
    }

    public AddressAdapter(Context context, List<AddressItemBean> addressItems, AddressAdapter.AddressItemClickEvent itemClickEvent) {
        this.addressItems = addressItems;
        this.context = context;
        this.itemClickEvent = itemClickEvent;
    }

    @Override
    public int getCount() {
        return addressItems.size();
    }

    @Override
    public Object getItem(int position) {
        return addressItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so they do not stay with an item when the list order
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressViewHolder viewHolder;
        // A recycled row already carries its holder in the tag, so the findViewById lookups run
        // once per inflated row. The click listener is set again on every call, so a reused row
        // never keeps an earlier row's position.
        if (convertView != null) {
            viewHolder = (AddressViewHolder) convertView.getTag();
        } else {
            viewHolder = new AddressViewHolder(this);
            convertView = View.inflate(context, R.layout.item_address, null);
            viewHolder.label = (TextView) convertView.findViewById(R.id.adapter_item_label);
            viewHolder.root = convertView.findViewById(R.id.root);
            convertView.setTag(viewHolder);
        }

        //设置数据
        viewHolder.label.setText(addressItems.get(position).title);
        //事件
        convertView.setOnClickListener(new AddressItemClickListener(this, position));
        return convertView;
    }


    public interface AddressItemClickEvent { void eventType(AddressItemBean addressItemBean); }
}
