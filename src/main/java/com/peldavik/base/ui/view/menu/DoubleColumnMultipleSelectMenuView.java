/*
 * Builds a two-column multiple-choice picker: the left list shows the top-level items, the right
 * list shows the children of the focused top-level item, and a confirm button below reports the
 * result. Picks are kept in two maps keyed by item value. firstListSelectMap holds parents picked
 * as a whole through the blank-valued "all" row of the right column, and secondListSelectedMap
 * holds single children. The combined size of the two maps is capped by maxSelectCount. Clicks in
 * column 0 only move the focus and swap the right list, while clicks in column 1 go through
 * toggleItem. onConfirmClick turns both maps into MultipleSelectResult objects for the listener.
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
import com.peldavik.base.ui.toast.ToastUtil;
import com.peldavik.base.ui.view.font.FontTextView;
import com.peldavik.base.util.MobileUtil;
import com.peldavik.base.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DoubleColumnMenuAdapter;
import unnamed.DoubleColumnMultipleSelectAdapter;

public class DoubleColumnMultipleSelectMenuView extends LinearLayout implements AdapterView.OnItemClickListener, IPopupDownMenuView {

    public final Context mContext;
    /**
     * Set in initView to 44dp and 14dp converted to pixels; public so code holding this view can
     * read them.
     */
    public int itemHeight;
    public int leftPadding;
    protected final MenuData mData;
    protected final DoubleColumnMultipleSelectListener listener;
    /**
     * Maps each top-level item's value to its children list and is built once in
     * initSecondListMap; a duplicate value overwrites the earlier entry.
     */
    protected HashMap<String, List<MenuItem>> mSecondListDataMap;
    private DoubleColumnMultipleSelectAdapter firstColumnAdapter;
    private DoubleColumnMenuAdapter secondColumnAdapter;
    /**
     * The three-argument constructor passes Integer.MAX_VALUE, which in practice means no cap.
     */
    private int maxSelectCount;

    /**
     * This is the parent whose children fill the right column; onItemClick compares it by
     * reference, not by value.
     */
    public MenuItem firstListSelectItem;
    public Map<String, MenuItem> firstListSelectMap;
    public Map<String, MenuItem> secondListSelectedMap;

    public DoubleColumnMultipleSelectMenuView(Context context, MenuData mData, DoubleColumnMultipleSelectListener listener) {
        // Delegates with no practical selection limit.
        this(context, mData, Integer.MAX_VALUE, listener);
    }

    public DoubleColumnMultipleSelectMenuView(Context context, MenuData mData, int maxSelectCount, DoubleColumnMultipleSelectListener listener) {
        super(context);
        this.maxSelectCount = maxSelectCount;
        mContext = context;
        this.mData = mData;
        this.listener = listener;
        firstListSelectMap = new HashMap<>();
        secondListSelectedMap = new HashMap<>();

        // Must run before initView, which reads both mSecondListDataMap and firstListSelectItem.
        initSecondListMap();
        initView();
    }

    private void initSecondListMap() {
        mSecondListDataMap = new HashMap<>();
        List<MenuItem> firstData = mData.getItems();

        for (MenuItem menuItem : firstData) {
            String key = menuItem.getValue();
            mSecondListDataMap.put(key, menuItem.getChildren());
        }
        // The focus defaults to index 1, so mData.getItems() needs at least two entries or this
        // throws IndexOutOfBoundsException.
        firstListSelectItem = firstData.get(1);
    }

    protected void initView() {
        setBackgroundColor(Color.WHITE);
        setOrientation(LinearLayout.VERTICAL);
        itemHeight = MobileUtil.dpToPx(mContext, 44);
        leftPadding = MobileUtil.dpToPx(mContext, 14);

        LinearLayout pickLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams pickLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Weight 1 lets the two columns take the height left after the confirm button in this
        // vertical layout.
        pickLayoutParams.weight = 1;
        pickLayout.setLayoutParams(pickLayoutParams);
        addView(pickLayout);

        addColumn(pickLayout, mData.getItems(), 0);
        List<MenuItem> children = mSecondListDataMap.get(firstListSelectItem.getValue());
        // A null children list becomes an empty list so the right column is always created and
        // secondColumnAdapter is set.
        addColumn(pickLayout, children == null ? new ArrayList<MenuItem>() : children, 1);

        TextView confirmBtn = new FontTextView(mContext);
        confirmBtn.setBackgroundResource(R.drawable.important_btn);
        LinearLayout.LayoutParams confirmParams = new LinearLayout.LayoutParams(MobileUtil.dpToPx(mContext, 150), MobileUtil.dpToPx(mContext, 36));
        confirmParams.topMargin = MobileUtil.dpToPx(mContext, 16);
        confirmParams.bottomMargin = MobileUtil.dpToPx(mContext, 16);
        confirmParams.gravity = Gravity.CENTER_HORIZONTAL;
        confirmBtn.setLayoutParams(confirmParams);
        confirmBtn.setTextColor(Color.WHITE);
        confirmBtn.setTextSize(14);
        confirmBtn.setGravity(Gravity.CENTER);
        confirmBtn.setText("确定");
        // The listener is told only here; list clicks change state but report nothing.
        confirmBtn.setOnClickListener(this::onConfirmClick);
        addView(confirmBtn);
    }

    /**
     * 添加一列
     * */
    private void addColumn(LinearLayout parent, List<MenuItem> dataList, int column) {

        // With a null list no ListView is added and the matching adapter field stays null.
        if (dataList == null) {
            return;
        }

        ListView listView = new ListView(mContext);
        // The tag stores the column index, which onItemClick reads back to tell the two lists
        // apart.
        listView.setTag(column);

        listView.setOnItemClickListener(this);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.setVerticalScrollBarEnabled(false);
        listView.setBackgroundResource(R.drawable.gray_stroke_bg);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setDivider(mContext.getResources().getDrawable(R.color.divider));
        listView.setDividerHeight(1);

        if (column == 0) {
            firstColumnAdapter = new DoubleColumnMultipleSelectAdapter(this, dataList);
            listView.setAdapter(firstColumnAdapter);

            // The left column is fixed to half the screen width, and the right column takes the
            // remaining width.
            int width = MobileUtil.getScreenWidth(mContext) / 2;
            LayoutParams lp = new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT);
            listView.setLayoutParams(lp);
            parent.addView(listView);
        } else {
            secondColumnAdapter = new DoubleColumnMenuAdapter(this, dataList);
            listView.setAdapter(secondColumnAdapter);

            LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            listView.setLayoutParams(lp);
            parent.addView(listView);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int listIndex = (int) parent.getTag();
        MenuItem item = (MenuItem) parent.getAdapter().getItem(position);
        if (item == null) {
            return;
        }
        if (listIndex == 0) {
            // Tapping the parent that already has focus does nothing, because the check uses
            // reference identity.
            if (firstListSelectItem != item) {
                firstListSelectItem = item;
                // A blank value marks the "all" parent: it empties the right column and drops
                // every pick in both maps.
                if (StringUtil.isBlank(item.getValue())) {
                    //点击了全部
                    if (secondColumnAdapter != null) {
                        secondColumnAdapter.setItems(new ArrayList<MenuItem>());
                    }
                    secondListSelectedMap.clear();
                    firstListSelectMap.clear();
                } else {
                    //切换二列数据源
                    List<MenuItem> secondDataList = mSecondListDataMap.get(item.getValue());
                    // Picks made under other parents stay in the maps, so switching parents keeps
                    // them.
                    secondColumnAdapter.setItems(secondDataList);
                }

                // Only the left list is redrawn so it can show the new focus; the right list is
                // refreshed by setItems.
                firstColumnAdapter.notifyDataSetChanged();
            }
        } else {
            toggleItem(item);
        }
    }

    /**
     * Example with maxSelectCount 3, where children a1 and a2 of parent A plus b1 are picked
     * (count 3): tapping A's "all" row finds removeList [a1, a2], removes them and adds A, leaving
     * a count of 2. If instead b1, b2 and b3 were picked, removeList is empty and the toast is
     * shown.
     */
    private void toggleItem(MenuItem item) {
        String itemValue = item.getValue();
        if (StringUtil.isBlank(itemValue)) {
            //点击了全部
            if (firstListSelectMap.containsKey(firstListSelectItem.getValue())) {
                firstListSelectMap.remove(firstListSelectItem.getValue());
            } else {
                int selectCount = getSelectedCount();
                List<MenuItem> removeList = new ArrayList<>();
                // The focused parent must have a non-null children list here, because the loop
                // does not check for null.
                List<MenuItem> items = mSecondListDataMap.get(firstListSelectItem.getValue());
                for (MenuItem menuItem : items) {
                    if (secondListSelectedMap.containsKey(menuItem.getValue())) {
                        removeList.add(menuItem);
                    }
                }
                // At the cap, picking the whole parent is blocked only when it replaces none of
                // its children, since replacing one or more children never raises the count.
                if (selectCount >= maxSelectCount && removeList.size() == 0) {
                    showMaxSelectToast();
                    return;
                }
                for (MenuItem menuItem : removeList) {
                    secondListSelectedMap.remove(menuItem.getValue());
                }
                firstListSelectMap.put(firstListSelectItem.getValue(), firstListSelectItem);
            }

        } else {
            //点击了其他item, 如果已经选中就取消
            if (secondListSelectedMap.containsKey(itemValue)) {
                secondListSelectedMap.remove(item.getValue());
            } else {
                //判断已经选择的个数
                int selectCount = getSelectedCount();
                // At the cap, a child can still be picked while its parent is picked whole,
                // because the next line drops that parent entry and the count stays the same.
                if (selectCount >= maxSelectCount && !firstListSelectMap.containsKey(firstListSelectItem.getValue())) {
                    showMaxSelectToast();
                    return;
                }
                // Picking a single child cancels the whole-parent pick, so a parent and its own
                // children are never picked together through this path.
                firstListSelectMap.remove(firstListSelectItem.getValue());
                secondListSelectedMap.put(itemValue, item);
            }
        }
        // Only the right column is redrawn here; left-column marks are not refreshed.
        secondColumnAdapter.notifyDataSetChanged();
    }

    /**
     * Each whole parent counts as one pick, so parent A plus children b1 and b2 gives 3.
     */
    private int getSelectedCount() {
        return firstListSelectMap.size() + secondListSelectedMap.size();
    }

    private void showMaxSelectToast() {
        ToastUtil.showToast(getContext(), getContext().getString(R.string.icon_error), String.format("最多选择%d个", maxSelectCount), 0);
    }

    @Override
    public void reset() {
        // The focus and right list go back to item 1's children, but the pick maps are not
        // cleared.
        firstListSelectItem = mData.getItems().get(1);

        secondColumnAdapter.setItems(mSecondListDataMap.get(firstListSelectItem.getValue()));
        firstColumnAdapter.notifyDataSetChanged();
        secondColumnAdapter.notifyDataSetChanged();
    }

    /**
     * Both maps are replaced outright; both lists must be non-null, and items with equal values
     * keep only the last one.
     */
    public void setSelectData(List<MenuItem> firstList, List<MenuItem> secondList) {
        firstListSelectMap.clear();
        for (MenuItem item : firstList) {
            firstListSelectMap.put(item.getValue(), item);
        }
        secondListSelectedMap.clear();
        for (MenuItem item : secondList) {
            secondListSelectedMap.put(item.getValue(), item);
        }
        firstColumnAdapter.notifyDataSetChanged();
        secondColumnAdapter.notifyDataSetChanged();
    }

    /**
     * Returns each parent value that has at least one picked child, once per parent; the order
     * follows HashMap key order and is therefore unspecified.
     */
    public List<String> getSecondSelectListParent() {
        List<String> parentList = new ArrayList<>();
        Set<String> allFirst = mSecondListDataMap.keySet();
        for (String firstKey : allFirst) {
            List<MenuItem> second = mSecondListDataMap.get(firstKey);
            if (second != null) {
                for (MenuItem secondItem : second) {
                    if (secondListSelectedMap.containsKey(secondItem.getValue())) {
                        parentList.add(firstKey);
                        // One match is enough to count the parent, so the inner loop stops here.
                        break;
                    }
                }
            }
        }
        return parentList;
    }

    public String getSecondKey() {
        return mData.getSecondKey();
    }

    /**
     * Adds picks to the maps without clearing them, and returns a fixed label when anything is
     * picked or null when nothing is.
     */
    public String initValue(String firstKeyStr, String secondKeyStr) {

        if (StringUtil.isBlank(firstKeyStr) && StringUtil.isBlank(secondKeyStr)) {
            return null;
        }

        if (mData == null) {
            return null;
        }
        String connector = mData.getConnector();
        List<String> firstKeyList = new ArrayList<>();
        if (StringUtil.isNotBlank(firstKeyStr)) {
            // String.split treats the connector as a regular expression; with "," the string "a,b"
            // gives [a, b].
            firstKeyList = Arrays.asList(firstKeyStr.split(connector));
        }
        List<String> secondKeyList = new ArrayList<>();
        if (StringUtil.isNotBlank(secondKeyStr)) {
            secondKeyList = Arrays.asList(secondKeyStr.split(connector));
        }

        List<MenuItem> firstAllData = mData.getItems();
        for (MenuItem firstItem:firstAllData) {
            // A parent listed in firstKeyStr is picked whole and its children are skipped, even if
            // they appear in secondKeyStr.
            if (firstKeyList.contains(firstItem.getValue())) {
                firstListSelectMap.put(firstItem.getValue(), firstItem);
            } else {
                List<MenuItem> secondData = firstItem.getChildren();
                if (secondData == null) {
                    continue;
                }
                for (MenuItem secondItem : secondData) {
                    if (secondKeyList.contains(secondItem.getValue())) {
                        secondListSelectedMap.put(secondItem.getValue(), secondItem);
                    }
                }
            }
        }
        // The count includes picks that were in the maps before this call.
        int selectCount = getSelectedCount();
        if (selectCount > 0) {
            return "多选";
        } else {
            return null;
        }
    }

    /**
     * Both results share the connector and name but use getKey and getSecondKey respectively;
     * value order follows HashMap iteration.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {

            //构造first选择结果
            MultipleSelectResult firstResult = new MultipleSelectResult(mData.getConnector(), mData.getKey(), mData.getName());
            // With an empty map setValueList is not called, so the result keeps whatever the
            // MultipleSelectResult constructor set.
            if (firstListSelectMap.size() > 0) {
                Collection<MenuItem> itemValues = firstListSelectMap.values();
                ArrayList<MenuItem> valueList = new ArrayList<>(itemValues);
                firstResult.setValueList(valueList);
            }

            //构造second选择结果
            MultipleSelectResult secondResult = new MultipleSelectResult(mData.getConnector(), mData.getSecondKey(), mData.getName());
            if (secondListSelectedMap.size() > 0) {
                Collection<MenuItem> itemValues = secondListSelectedMap.values();
                ArrayList<MenuItem> valueList = new ArrayList<>(itemValues);
                secondResult.setValueList(valueList);
            }

            listener.onSelect(firstResult, secondResult, mData.getName());
        }
    }
}
