package com.peldavik.base.ui.view.menu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peldavik.base.ui.view.font.FontTextView;
import com.peldavik.base.util.MobileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Inner adapter for a multi-select row. selectedItems is null while the key has no list yet, and
 * it is created on first add or remove.
 */
public class MoreItemSelectMenuAdapter$MultipleGridItemAdapter extends BaseAdapter {
    private final List<MenuItem> items;
    private final Context context;
    private final ColorStateList textColor;
    private final int itemBackground;
    private final int itemHeight;
    private List<MenuItem> selectedItems;

    public MoreItemSelectMenuAdapter$MultipleGridItemAdapter(Context context, List<MenuItem> items, List<MenuItem> selectedItems, @DrawableRes int itemBackground, ColorStateList colorStateList) {
        this.items = items;
        this.context = context;
        // Kept as given without copying, so changes here and in the passed list are the same
        // changes.
        this.selectedItems = selectedItems;
        this.textColor = colorStateList;
        this.itemBackground = itemBackground;
        itemHeight = MobileUtil.dpToPx(context, 34);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public MenuItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuItem data = items.get(position);
        FrameLayout layout = new FrameLayout(context);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight);
        layout.setLayoutParams(params);
        TextView tv = new FontTextView(context);
        tv.setBackgroundResource(itemBackground);
        tv.setTextColor(textColor);
        tv.setTextSize(12);
        tv.setGravity(Gravity.CENTER);
        tv.setText(data.getName());
        tv.setSingleLine();
        tv.setTag(data.getValue());
        tv.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        layout.addView(tv);
        // A null list means nothing is selected. contains compares with equals.
        tv.setSelected(selectedItems != null && selectedItems.contains(data));
        return layout;
    }

    /**
     * Appends even if the item is already present.
     */
    public void addSelectItem(MenuItem menuItem) {
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        selectedItems.add(menuItem);
        notifyDataSetChanged();
    }

    /**
     * Removes only the first occurrence.
     */
    public void removeSelectItem(MenuItem menuItem) {
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        selectedItems.remove(menuItem);
        notifyDataSetChanged();
    }

    /**
     * Clears in place, so the list passed to the constructor is emptied too.
     */
    public void cleanSelectItem() {
        if (selectedItems != null) {
            selectedItems.clear();
        }
        notifyDataSetChanged();
    }
}
