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

import java.util.List;

/**
 * Inner adapter for a single-select row. It holds at most one selected item, matched by reference.
 */
public class MoreItemSelectMenuAdapter$GridItemAdapter extends BaseAdapter {

    private final List<MenuItem> items;
    private final Context context;
    private final ColorStateList textColor;
    private final int itemBackground;
    private final int itemHeight;
    private MenuItem selectedItem;

    public MoreItemSelectMenuAdapter$GridItemAdapter(Context context, List<MenuItem> items, MenuItem selected, @DrawableRes int itemBackground, ColorStateList colorStateList) {
        this.items = items;
        this.context = context;
        this.selectedItem = selected;
        this.itemBackground = itemBackground;
        this.textColor = colorStateList;
        // 34dp is converted to pixels once, and every cell gets this fixed height.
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

    /**
     * convertView is ignored, and each call builds a new cell. The selected state drives the text
     * color list and the background drawable.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuItem data = items.get(position);
        FrameLayout layout = new FrameLayout(context);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight);
        layout.setLayoutParams(params);
        TextView tv = new FontTextView(context);
        tv.setTextSize(12);
        tv.setTextColor(textColor);
        tv.setBackgroundResource(itemBackground);
        tv.setGravity(Gravity.CENTER);
        tv.setText(data.getName());
        tv.setSingleLine();
        tv.setTag(data.getValue());
        tv.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        layout.addView(tv);
        tv.setSelected(data == selectedItem);
        return layout;
    }

    /**
     * Passing null clears the selection. Notifying redraws the cells.
     */
    public void setSelectedItem(MenuItem selectedItem) {
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }
}
