/*
 * A white vertical panel that lists a menu's items and lets the user tick any number of them, with
 * a confirm button under the list. Each tap toggles the item in selectedMap and redraws the list
 * through the adapter, which is built with this view. Confirm copies the selection into the shared
 * MultipleSelectResult and hands it to the listener. initValue pre-selects items from a joined
 * string and returns a short label, and reset clears the selection. The constructor sets mData
 * before calling initView, which reads it.
 */
package com.peldavik.base.ui.view.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.peldavik.base.R;
import com.peldavik.base.ui.view.font.FontTextView;
import com.peldavik.base.util.MobileUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MultipleSelectAdapter;

/**
 * 多选下拉菜单view
 */
public class MultipleSelectMenuView extends LinearLayout implements AdapterView.OnItemClickListener, IPopupDownMenuView {

    public final Context mContext;
    protected final MenuData mData;
    protected final MultipleSelectListener listener;
    protected MultipleSelectAdapter myAdapter;
    /**
     * The only selection state, keyed by MenuItem value, so two items with the same value share
     * one entry.
     */
    public Map<String, MenuItem> selectedMap;
    /**
     * Made once from the menu's connector, key and name; every confirm overwrites its value list,
     * so the listener gets the same object each time.
     */
    protected MultipleSelectResult selectResult;

    public int itemHeight;
    public int leftPadding;

    public MultipleSelectMenuView(Context context, MenuData data, MultipleSelectListener listener) {
        super(context);
        this.mContext = context;
        this.mData = data;
        this.listener = listener;
        this.selectedMap = new HashMap<String, MenuItem>();

        this.selectResult = new MultipleSelectResult(data.getConnector(), data.getKey(), data.getName());

        initView();
    }

    protected void initView() {
        setBackgroundColor(Color.WHITE);
        setOrientation(LinearLayout.VERTICAL);

        // Pixel sizes from 44 dp and 25 dp, set before the adapter is built; both fields are
        // public.
        itemHeight = MobileUtil.dpToPx(mContext, 44);
        leftPadding = MobileUtil.dpToPx(mContext, 25);

        List<MenuItem> items = this.mData.getItems();
        // With no items, neither the list nor the button is added, and myAdapter stays null.
        if (items != null) {
            ListView listView = new ListView(mContext);
            myAdapter = new MultipleSelectAdapter(this, items);
            listView.setAdapter(myAdapter);
            listView.setOnItemClickListener(this);
            listView.setDivider(null);
            listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            listView.setVerticalScrollBarEnabled(false);
            // A transparent selector, so a tapped row gets no press highlight.
            listView.setSelector(new ColorDrawable(0));
            // This replaces the null divider set above, so rows are split by the divider colour at
            // 1 px.
            listView.setDivider(mContext.getResources().getDrawable(R.color.divider));
            listView.setDividerHeight(1);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Weight 1 gives the list the height left over, which keeps the button below it on
            // screen.
            params.weight = 1;
            listView.setLayoutParams(params);

            addView(listView);

            TextView okBtn = new FontTextView(mContext);
            okBtn.setBackgroundResource(R.drawable.important_btn);
            LayoutParams okParams = new LayoutParams(MobileUtil.dpToPx(mContext, 150), MobileUtil.dpToPx(mContext, 36));
            okParams.topMargin = MobileUtil.dpToPx(mContext, 16);
            okParams.bottomMargin = MobileUtil.dpToPx(mContext, 16);
            okParams.gravity = Gravity.CENTER_HORIZONTAL;
            okBtn.setLayoutParams(okParams);
            okBtn.setTextColor(Color.WHITE);
            okBtn.setTextSize(14);
            okBtn.setGravity(Gravity.CENTER);
            okBtn.setText("确定");
            okBtn.setOnClickListener(v -> onOkBtnClick());

            addView(okBtn);
        }
    }

    protected void onOkBtnClick() {
        if (listener != null) {
            // The values go into a new list, so later taps do not change what the listener got.
            // Their order comes from the HashMap, not from the menu.
            Collection<MenuItem> values = selectedMap.values();
            selectResult.setValueList(new ArrayList<MenuItem>(values));
            listener.onSelected(selectResult);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        MultipleSelectAdapter adapter = (MultipleSelectAdapter) parent.getAdapter();
        MenuItem item = adapter.getMenuItem(position);

        // A tap on a ticked value unticks it, and a tap on any other value ticks it.
        if (selectedMap.keySet().contains(item.getValue())) {
            selectedMap.remove(item.getValue());
        } else {
            selectedMap.put(item.getValue(), item);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void reset() {
        selectedMap.clear();
        myAdapter.notifyDataSetChanged();
    }

    public String initValue(String value) {
        if (mData == null) {
            return null;
        }

        String connector = mData.getConnector();
        // split takes a regex, in which a bare "|" would match the empty string between
        // characters, so it is escaped.
        if (connector.equals("|")) {
            connector = "\\|";
        }
        List<String> values = Arrays.asList(value.split(connector));

        List<MenuItem> itemList = mData.getItems();
        // Matches are added without clearing the map first, so earlier ticks stay. For example,
        // connector "," and value "a,c" over items a, b, c tick a and c.
        for (MenuItem item : itemList) {
            if (values.contains(item.getValue())) {
                selectedMap.put(item.getValue(), item);
            }
        }

        if (selectedMap.size() > 0) {
            myAdapter.notifyDataSetChanged();
        }

        // One match returns that item's name, two or more return "多选", and none returns null.
        if (selectedMap.size() == 1) {
            String key = selectedMap.keySet().iterator().next();
            return selectedMap.get(key).getName();
        } else if (selectedMap.size() > 1) {
            return "多选";
        }

        return null;
    }
}
