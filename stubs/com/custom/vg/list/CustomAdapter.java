// Stand-in for com.custom.vg.list (CustomListView flow layout): the adapter whose views a CustomListView lays out.
package com.custom.vg.list;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * CustomListView 的适配器：getView 给出每一项的视图。数据改变后 notifyCustomListView / notifyDataSetChanged
 * 让显示它的 CustomListView 重建各项。长按监听器也设在适配器上。
 */
public abstract class CustomAdapter extends BaseAdapter {
    private OnItemLongClickListener onItemLongClickListener;

    /** data 中的项已改变：显示本适配器的 CustomListView 重建各项 */
    public void notifyCustomListView(List<?> data) {
        notifyDataSetChanged();
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }
}
