/*
 * Builds a two-column single-choice picker laid out side by side: the left list shows parents and
 * the right list shows the children of the focused parent. Results are reported as soon as a row
 * is tapped. Tapping a child reports both the parent and the child, and tapping the blank-valued
 * "all" parent reports two empty values. Tapping any other parent only swaps the right list.
 * Selection state is split between the fields firstSelectItem and secondValue and each adapter's
 * selectedValue, and setSelectValue keeps the adapters redrawn. reset and initValue look the two
 * lists up by tags 0 and 1.
 */
package com.peldavik.base.ui.view.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.peldavik.base.R;
import com.peldavik.base.util.MobileUtil;
import com.peldavik.base.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DoubleColumnSingleSelectAdapter;
import unnamed.SelectResultBuilder;

public class DoubleColumnSingleSelectMenuView extends LinearLayout implements AdapterView.OnItemClickListener, IPopupDownMenuView {

    public final Context mContext;
    public int itemHeight;
    public int leftPadding;
    protected final MenuData mData;
    protected final DoubleColumnSingleSelectListener listener;
    /**
     * Maps each parent value to its children list; it is filled in initData.
     */
    private HashMap<String, List<MenuItem>> secondListDataMap;
    /**
     * This parent is the focused one; addColumn marks its value as selected in the left list.
     */
    private MenuItem firstSelectItem;
    /**
     * This child value is marked in the right list when that list is built, and it may be null.
     */
    private String secondValue;

    public DoubleColumnSingleSelectMenuView(Context context, MenuData mData, DoubleColumnSingleSelectListener listener) {
        this(context, mData, null, null,  listener);
    }

    /**
     * @param mData 页面数据模型
     * @param firstKey 初始选中的第一个key
     * @param secondKey 初始选中的第二个key
     * @param listener 选择完成的回调
     */
    public DoubleColumnSingleSelectMenuView(Context context, MenuData mData, String firstKey, String secondKey, DoubleColumnSingleSelectListener listener) {
        super(context);
        mContext = context;
        this.mData = mData;
        this.listener = listener;
        // Must be assigned before initView, because addColumn reads secondValue.
        this.secondValue = secondKey;
        initData(firstKey);
        initView();
    }

    private void initData(String firstKey) {
        secondListDataMap = new HashMap<>();
        List<MenuItem> firstList = mData.getItems();

        for (MenuItem menuItem : firstList) {
            String key = menuItem.getValue();
            // Every item value must be non-null for equals to work; if values repeat, the last
            // match wins.
            if (key.equals(firstKey)) {
                firstSelectItem = menuItem;
            }
            secondListDataMap.put(key, menuItem.getChildren());
        }

        // Only a null firstKey falls back to index 1, which needs at least two items.
        if (firstKey == null) {
            firstSelectItem = mData.getItems().get(1);
        }
    }



    protected void initView() {
        setBackgroundColor(Color.WHITE);
        setOrientation(LinearLayout.HORIZONTAL);
        itemHeight = MobileUtil.dpToPx(mContext, 44);
        leftPadding = MobileUtil.dpToPx(mContext, 14);

        addColumn(mData.getItems(), 0);
        List<MenuItem> children = secondListDataMap.get(firstSelectItem.getValue());
        addColumn(children == null ? new ArrayList<MenuItem>() : children, 1);
    }

    /**
     * 添加一列
     * */
    private void addColumn(List<MenuItem> dataList, int column) {

        if (dataList == null) {
            return;
        }

        ListView listView = new ListView(mContext);
        // Both columns are half the screen height; the left column is also half the screen width.
        int height = MobileUtil.getScreenHeight(mContext) / 2;
        listView.setTag(column);

        DoubleColumnSingleSelectAdapter adapter = new DoubleColumnSingleSelectAdapter(this, dataList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setDivider(null);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.setVerticalScrollBarEnabled(false);
        listView.setBackgroundResource(R.drawable.gray_stroke_bg);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setDivider(mContext.getResources().getDrawable(R.color.divider));
        listView.setDividerHeight(1);

        if (column == 0) {
            int width = MobileUtil.getScreenWidth(mContext) / 2;
            LayoutParams lp = new LinearLayout.LayoutParams(width, height);
            listView.setLayoutParams(lp);
            // The left adapter marks the focused parent, and the right adapter marks the initial
            // child value.
            adapter.selectedValue = firstSelectItem.getValue();
            addView(listView);
        } else {
            LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);
            listView.setLayoutParams(lp);
            adapter.selectedValue = secondValue;
            addView(listView);
        }
    }

    /**
     * Reads the column from the ListView tag; the builders are made before the null check, so an
     * empty row still allocates them.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int listIndex = (int) parent.getTag();

        DoubleColumnSingleSelectAdapter adapter = (DoubleColumnSingleSelectAdapter)parent.getAdapter();
        MenuItem item = adapter.getMenuItem(position);
        final SelectResultBuilder firstBuilder = new SelectResultBuilder().withKey(mData.getKey());
        final SelectResultBuilder secondBuilder = new SelectResultBuilder().withKey(mData.getSecondKey());
        if (item == null) {
            return;
        }
        if (listIndex == 0) {
            // Only visible rows are recolored, and each row view must be a TextView or the cast
            // fails.
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                TextView textView = (TextView)parent.getChildAt(i);
                textView.setTextColor(mContext.getResources().getColor(R.color.normal_font));
            }
            setSelectValue(adapter, item.getValue());
            firstSelectItem = item;

            // The Integer tag 1 is matched with equals; the method returns early if no right list
            // exists.
            ListView secondList = (ListView)findViewWithTag(1);
            if (secondList == null) {
                return;
            }
            DoubleColumnSingleSelectAdapter secondAdapter = (DoubleColumnSingleSelectAdapter)secondList.getAdapter();
            // Choosing "all" clears the right list and its mark, and reports at once with empty
            // values for both keys.
            if (StringUtil.isBlank(item.getValue())) {
                //点击了全部
                secondAdapter.items = new ArrayList<>();
                secondAdapter.selectedValue = "";
                secondAdapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelect(firstBuilder.withValue("").result, secondBuilder.withValue("").result, mData.getName());
                }
            } else {
                //切换二列数据源
                List<MenuItem> secondDataList = secondListDataMap.get(item.getValue());
                // Switching parent reports nothing and keeps the right adapter's selectedValue, so
                // a child with the same value under the new parent appears selected.
                secondAdapter.items = secondDataList;
                secondAdapter.notifyDataSetChanged();
            }
        } else {
            //使用点击item的值
            setSelectValue(adapter, item.getValue());
            // The report pairs the tapped child with the focused parent rather than with any
            // earlier pick.
            firstBuilder.withValue(firstSelectItem.getValue()).withName(firstSelectItem.getName());
            secondBuilder.withValue(item.getValue()).withKey(mData.getSecondKey()).withName(item.getName());
            if (listener != null) {
                listener.onSelect(firstBuilder.result, secondBuilder.result, mData.getName());
            }
        }
    }

    @Override
    public void reset() {
        // Both casts assume the two lists exist; the focus returns to item 1 and the child mark is
        // cleared.
        DoubleColumnSingleSelectAdapter firstAdapter = (DoubleColumnSingleSelectAdapter)((ListView)findViewWithTag(0)).getAdapter();

        firstSelectItem = mData.getItems().get(1);
        setSelectValue(firstAdapter, mData.getItems().get(1).getValue());

        DoubleColumnSingleSelectAdapter secondAdapter = (DoubleColumnSingleSelectAdapter)((ListView)findViewWithTag(1)).getAdapter();

        secondAdapter.items  = secondListDataMap.get(firstSelectItem.getValue());
        secondAdapter.selectedValue = null;
        secondAdapter.notifyDataSetChanged();
    }

    public String getSecondKey() {
        return mData.getSecondKey();
    }

    /**
     * 初始化显示
     * @param firstKeyStr first列的keyString
     * @param secondKeyStr second列的keyString
     */
    public String initValue(String firstKeyStr, String secondKeyStr) {

        // Restores display from stored keys and returns the name to show: the child's name when
        // secondKeyStr is found, the parent's name when only firstKeyStr is given, and otherwise
        // null.
        if (StringUtil.isBlank(firstKeyStr) && StringUtil.isBlank(secondKeyStr)) {
            return null;
        }

        DoubleColumnSingleSelectMenuView contentRoot = this;
        ListView firstListView = (ListView) contentRoot.findViewWithTag(0);
        ListView secondListView = (ListView) contentRoot.findViewWithTag(1);
        DoubleColumnSingleSelectAdapter firstAdapter = ((DoubleColumnSingleSelectAdapter) firstListView.getAdapter());
        DoubleColumnSingleSelectAdapter secondAdapter = ((DoubleColumnSingleSelectAdapter) secondListView.getAdapter());
        //取出first的显示文字
        if (StringUtil.isNotBlank(firstKeyStr)) {
            // The right list is loaded before marks are set so the marked child is among its rows.
            List<MenuItem> datas = secondListDataMap.get(firstKeyStr);
            secondAdapter.items = datas;
            secondAdapter.notifyDataSetChanged();
            setSelectValue(firstAdapter, firstKeyStr);
            firstSelectItem = findFirstItem(firstKeyStr);
            // When secondKeyStr is blank, the right mark is set to that blank value.
            setSelectValue(secondAdapter, secondKeyStr);
            //取出second的显示文字
            if (StringUtil.isNotBlank(secondKeyStr)) {
                for (MenuItem menuItem : datas) {
                    if (menuItem.getValue().equals(secondKeyStr)) {
                        return menuItem.getName();
                    }
                }
            } else {
                for (MenuItem menuItem : mData.getItems()) {
                    if (menuItem.getValue().equals(firstKeyStr)) {
                        return menuItem.getName();
                    }
                }
            }

        } else {
            // Without a parent key, the code searches every parent for the child value. The break
            // leaves only the inner loop, so if several parents hold the value, the last one in
            // HashMap order wins.
            String firstTemp = null;
            for (String f : secondListDataMap.keySet()) {
                List<MenuItem> seconds = secondListDataMap.get(f);
                for (MenuItem secondItem : seconds) {
                    if (secondItem.getValue().equals(secondKeyStr)) {
                        firstTemp = f;
                        break;
                    }
                }
            }
            if (StringUtil.isBlank(firstTemp)) {
                return null;
            }
            List<MenuItem> datas = secondListDataMap.get(firstTemp);

            secondAdapter.items = datas;
            secondAdapter.notifyDataSetChanged();
            setSelectValue(firstAdapter, firstTemp);
            firstSelectItem = findFirstItem(firstTemp);
            setSelectValue(secondAdapter, secondKeyStr);
            for (MenuItem menuItem : datas) {
                if (menuItem.getValue().equals(secondKeyStr)) {
                    return menuItem.getName();
                }
            }
        }
        return null;
    }

    /**
     * Falls back to the current firstSelectItem when no parent has this value, so the focus stays
     * unchanged.
     */
    private MenuItem findFirstItem(String value) {
        for (MenuItem menuItem : mData.getItems()) {
            if (menuItem.getValue().equals(value)) {
                return menuItem;
            }
        }
        return firstSelectItem;
    }

    /**
     * 设置adapter的数据和刷新
     * */
    public void setSelectValue(DoubleColumnSingleSelectAdapter adapter, String value) {
        if (adapter != null) {
            adapter.selectedValue = value;
            adapter.notifyDataSetChanged();
        }
    }
}
