/*
 * Shows a MenuData's items as a single-choice ListView. A tap highlights the item through the
 * adapter's selectedValue and reports a SelectResult, built from the menu's key and name and the
 * item's value and name, to the listener. initValue preselects an item by value, and reset clears
 * the highlight.
 */
package com.peldavik.base.ui.view.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.peldavik.base.R;
import com.peldavik.base.util.MobileUtil;
import com.peldavik.base.util.StringUtil;

import java.util.List;

import unnamed.SelectResultBuilder;
import unnamed.SingleSelectMenuAdapter;

public class SingleSelectMenuView extends LinearLayout implements
        AdapterView.OnItemClickListener, IPopupDownMenuView
{
    public final Context            mContext;
    /**
     * itemHeight and leftPadding are set in initView, 44dp and 14dp in pixels, before the adapter
     * receives this view.
     */
    public int                      itemHeight;
    public int                      leftPadding;
    protected final MenuData        mData;
    protected SingleSelectMenuAdapter myAdapter;
    protected final SingleSelectListener listener;

    private ListView listView;

    public SingleSelectMenuView(Context mContext, MenuData menuData,
                                SingleSelectListener listener)
    {
        super(mContext);
        this.mContext = mContext;
        this.mData = menuData;
        this.listener = listener;
        initView();
    }

    /**
     * Runs from the constructor, so an overriding subclass runs it before its own field
     * initialisers. When the menu has no items, no list is built and myAdapter stays null.
     */
    protected void initView()
    {
        setBackgroundColor(Color.WHITE);
        setOrientation(VERTICAL);
        itemHeight = MobileUtil.dpToPx(mContext, 44);
        leftPadding = MobileUtil.dpToPx(mContext, 14);
        List<MenuItem> items = mData.getItems();
        if (items != null)
        {
            listView = new ListView(mContext);
            myAdapter = new SingleSelectMenuAdapter(this, items);
            listView.setAdapter(myAdapter);
            listView.setOnItemClickListener(this);
            listView.setDivider(null);
            listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            listView.setVerticalScrollBarEnabled(false);
            listView.setSelector(new ColorDrawable(0));
            listView.setDivider(mContext.getResources().getDrawable(R.color.divider));
            listView.setDividerHeight(1);
            // Zero height with weight 1 makes the list fill this view's height, which
            // PopupDownMenu sets to half the screen.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
            params.weight = 1;
            listView.setLayoutParams(params);
            addView(listView);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent,
            View view,
            int position,
            long id)
    {
        SingleSelectMenuAdapter adapter = (SingleSelectMenuAdapter) parent.getAdapter();
        MenuItem item = adapter.getMenuItem(position);
        // The highlight moves before the listener is told, so the row is already marked when the
        // menu closes.
        setSelectValue(item.getValue());
        SelectResult selectResult =
                new SelectResultBuilder().key(mData.getKey())
                        .defaultTabName(mData.getName())
                        .value(item.getValue())
                        .valueName(item.getName())
                        .result;

        if (listener != null)
        {
            listener.onSelected(selectResult);
        }
    }

    @Override
    public void reset()
    {
        setSelectValue(null);
    }

    /**
     * Returns the matching item's name and highlights it; a blank or unmatched value returns null
     * and leaves the current highlight as it was.
     */
    public String initValue(String value)
    {
        if (StringUtil.isBlank(value))
            return null;
        String valueName = isContainerValue(value);

        if (StringUtil.isNotBlank(valueName))
        {
            setSelectValue(value);
            return valueName;
        }
        return null;
    }

    /**
     * Returns the name of the first item whose value is equal, or null. Needs non-null item
     * values.
     */
    protected String isContainerValue(String value)
    {
        List<MenuItem> items = mData.getItems();
        if (items == null)
            return null;
        for (MenuItem item : items)
        {
            if (item.getValue().equals(value))
            {
                return item.getName();
            }
        }
        return null;
    }

    public void setSelectValue(String value)
    {
        if (myAdapter != null)
        {
            // notifyDataSetChanged redraws the rows so the highlight follows the new value; null
            // clears it.
            myAdapter.selectedValue =value;
            myAdapter.notifyDataSetChanged();
        }
    }


}
