/*
 * Binds a list of MenuData sections to list rows, each showing a title and an inner GridView of
 * MenuItem choices. A section allows one choice or several, and type 5 sections also get a min/max
 * pair of text fields. The choices are held in three maps keyed by section key: singleSelectedMap,
 * multipleSelectedMap and editValueMap. getView rebuilds each row's grid adapter from these maps.
 * Click handlers and the public setters write back into them, and callers read them through the
 * result getters. The inner grid adapters keep their own copy of the selection for drawing, so
 * every click updates both the map and the grid adapter.
 */
package com.peldavik.base.ui.view.menu;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.DrawableRes;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.peldavik.base.R;
import com.peldavik.base.ui.view.font.FontTextView;
import com.peldavik.base.util.MobileUtil;
import com.peldavik.base.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.FirstFieldTextWatcher;
import unnamed.SecondFieldTextWatcher;

public class MoreItemSelectMenuAdapter extends BaseAdapter {

    protected final Context mContext;
    private List<MenuData> menuDatas;
    /**
     * Section key to its chosen item; a missing key means nothing is chosen. Clicks compare
     * against the stored item by reference (==), not equals.
     */
    private Map<String, MenuItem> singleSelectedMap;
    /**
     * Section key to its chosen items. On add the list is replaced by a fresh copy, while on
     * remove the existing list is edited in place.
     */
    private Map<String, List<MenuItem>> multipleSelectedMap;
    /**
     * Section key to a [min, max] pair of strings. Entries may be blank or the wrong length until
     * getEditResult prunes them.
     */
    private Map<String, String[]> editValueMap;

    public MoreItemSelectMenuAdapter(Context context, List<MenuData> menuDatas) {
        this.mContext = context;
        this.menuDatas = menuDatas;
        singleSelectedMap = new HashMap<>();
        multipleSelectedMap = new HashMap<>();
        editValueMap = new HashMap<>();
    }

    @Override
    public int getViewTypeCount() {
        // Must match the set of values getItemViewType can return, which is 0 and 1.
        return 2;//需要显示两种layout类型，一种是普通的grid item，一种是长度范围的edittext和grid的混合类型
    }

    @Override
    public int getItemViewType(int position) {
        // Type 5 sections map to view type 1, the grid-plus-edit layout, and every other type maps
        // to 0. ListView then only recycles a convertView whose layout matches the row.
        switch (getItem(position).getType()) {
            case 5:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public int getCount() {
        return menuDatas.size();
    }

    @Override
    public MenuData getItem(int position) {
        return menuDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so the adapter provides no stable ids.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A holder is made once per inflated row and kept in the view tag for reuse. For view type
        // 0 the edit fields and label stay null. The type 5 block below therefore depends on
        // getItemViewType having sent type 5 sections to the edit layout.
        if (convertView == null) {
            if (getItemViewType(position) != 1) {
                convertView = View.inflate(mContext, getNormalGridLayoutId(), null);
                viewHolder = new ViewHolder(this);
                viewHolder.gridView = (GridView) convertView.findViewById(R.id.grid_layout);
                viewHolder.titleView = (TextView) convertView.findViewById(R.id.menu_title);
                viewHolder.divider = convertView.findViewById(R.id.divider);
            } else {
                convertView = View.inflate(mContext, getNormalGridWithEditLayoutId(), null);
                viewHolder = new ViewHolder(this);
                viewHolder.gridView = (GridView) convertView.findViewById(R.id.grid_layout);
                viewHolder.titleView = (TextView) convertView.findViewById(R.id.menu_title);
                viewHolder.minEditText = (EditText) convertView.findViewById(R.id.min_editText);
                viewHolder.maxEditText = (EditText) convertView.findViewById(R.id.max_editText);
                viewHolder.labelView = (TextView) convertView.findViewById(R.id.label);
                viewHolder.divider = convertView.findViewById(R.id.divider);
            }

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final MenuData data = getItem(position);
        // The section key on the grid is how the click handlers find their map entry through
        // parent.getTag(). MoreItemSelectMenuView.initValue also uses it to locate the grid with
        // findViewWithTag.
        viewHolder.gridView.setTag(data.getKey());

        // A new grid adapter is built on every bind and seeded from the stored maps. A recycled
        // row therefore shows the selection of its current section, not that of the section it
        // showed before.
        if (data.isMultipleSelect()) {
            MultipleGridItemAdapter adapter = new MultipleGridItemAdapter(mContext, data.getItems(), multipleSelectedMap.get(data.getKey()), getMenuItemBg(), getMenuTextColor());
            viewHolder.gridView.setAdapter(adapter);
            viewHolder.gridView.setOnItemClickListener((parent1, view, position1, id) -> onMultipleItemClick(data, parent1, view, position1, id));
        } else {
            GridItemAdapter adapter = new GridItemAdapter(mContext, data.getItems(), singleSelectedMap.get(data.getKey()), getMenuItemBg(), getMenuTextColor());
            viewHolder.gridView.setAdapter(adapter);

            // The lambda captures viewHolder so that a type 5 click can clear that row's min/max
            // fields.
            viewHolder.gridView.setOnItemClickListener((parent1, view, position1, id) -> onGridItemClick(data, viewHolder, parent1, view, position1, id));
        }

        //类型5带有最小值和最大值输入框
        if (data.getType() == 5) {
            viewHolder.labelView.setText(data.getLabel());
            // Watchers from the row's previous binding are removed before setText. Otherwise the
            // restore below would fire watchers tied to another section. The watcher objects are
            // found through the EditText tags set further down.
            detachWatcher(viewHolder.minEditText);
            detachWatcher(viewHolder.maxEditText);
            String[] minAndMaxValues = editValueMap.get(data.getKey());
            // Text is restored only from an array of exactly two. Each blank side, and any missing
            // or malformed entry, shows as empty.
            if (minAndMaxValues != null && minAndMaxValues.length == 2) {
                if (StringUtil.isNotBlank(minAndMaxValues[0])) {
                    viewHolder.minEditText.setText(minAndMaxValues[0]);
                } else {
                    viewHolder.minEditText.setText("");
                }
                if (StringUtil.isNotBlank(minAndMaxValues[1])) {
                    viewHolder.maxEditText.setText(minAndMaxValues[1]);
                } else {
                    viewHolder.maxEditText.setText("");
                }
            } else {
                viewHolder.minEditText.setText("");
                viewHolder.maxEditText.setText("");
            }
            // New watchers are attached only after the text is restored, so restoring does not
            // trigger them. Each watcher receives this adapter, the section and the holder.
            FirstFieldTextWatcher minWatcher = new FirstFieldTextWatcher(this, data, viewHolder);
            SecondFieldTextWatcher maxWatcher = new SecondFieldTextWatcher(this, data, viewHolder);
            viewHolder.minEditText.addTextChangedListener(minWatcher);
            viewHolder.maxEditText.addTextChangedListener(maxWatcher);
            viewHolder.minEditText.setTag(minWatcher);
            viewHolder.maxEditText.setTag(maxWatcher);
        }

        viewHolder.titleView.setText(data.getName());

        // Only the last row hides its divider. Because rows are recycled, the else branch must
        // restore visibility.
        if (position == getCount() - 1) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }

        // Subclass hook that runs after all default binding, so whatever it sets overrides the
        // defaults.
        setCustomSetting(viewHolder, data);
        return convertView;
    }

    protected int getNormalGridLayoutId() {
        return R.layout.item_list_menu_grid;
    }

    /**
     * The tag holds the watcher attached in getView. Any other tag value is ignored.
     */
    private void detachWatcher(EditText editText) {
        Object old = editText.getTag();
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
    }

    protected int getNormalGridWithEditLayoutId() {
        return R.layout.item_list_menu_grid_with_edit;
    }

    protected void setCustomSetting(ViewHolder viewHolder, MenuData data) {

    }

    protected ColorStateList getMenuTextColor() {
        return mContext.getResources().getColorStateList(R.color.menu_text_color);
    }

    protected int getMenuItemBg() {
        return R.drawable.menu_item_bg;
    }

    /**
     * Toggles a single choice. Clicking the already stored item clears it, and clicking any other
     * item replaces it. Both branches hide the keyboard first.
     */
    private void onGridItemClick(MenuData data, ViewHolder viewHolder, AdapterView parent, View view, int position, long id) {

        if (data.getType() == 5) {
            hideKeyboard();
            String key = (String) parent.getTag();
            GridItemAdapter gridItemAdapter = (GridItemAdapter) parent.getAdapter();
            MenuItem item = gridItemAdapter.getItem(position);

            // Deselecting in a type 5 section leaves the typed range as it is.
            if (singleSelectedMap.get(key) == item) {
                singleSelectedMap.remove(key);
                gridItemAdapter.setSelectedItem(null);
            } else {
                // Choosing a grid item in a type 5 section clears the typed range on screen and in
                // editValueMap. The fields are emptied before the map entry is removed, so any
                // value stored while emptying them is discarded afterwards.
                viewHolder.minEditText.setText("");
                viewHolder.maxEditText.setText("");
                viewHolder.minEditText.clearFocus();
                viewHolder.maxEditText.clearFocus();

                editValueMap.remove(key);
                singleSelectedMap.put(key, item);
                gridItemAdapter.setSelectedItem(item);
            }

        } else {
            hideKeyboard();
            String key = (String) parent.getTag();
            GridItemAdapter gridItemAdapter = (GridItemAdapter) parent.getAdapter();
            MenuItem item = gridItemAdapter.getItem(position);

            if (singleSelectedMap.get(key) == item) {
                singleSelectedMap.remove(key);
                gridItemAdapter.setSelectedItem(null);
            } else {
                singleSelectedMap.put(key, item);
                gridItemAdapter.setSelectedItem(item);
            }
        }
    }

    /**
     * Toggles membership of the clicked item. Example: with stored [A], clicking B stores a new
     * list [A, B] and calls addSelectItem(B). Clicking A after that removes A from the stored list
     * and calls removeSelectItem(A).
     */
    private void onMultipleItemClick(MenuData data, AdapterView parent, View view, int position, long id) {
        hideKeyboard();
        String key = (String) parent.getTag();
        MultipleGridItemAdapter multipleGridItemAdapter = (MultipleGridItemAdapter) parent.getAdapter();
        MenuItem item = multipleGridItemAdapter.getItem(position);

        List<MenuItem> list = multipleSelectedMap.get(key);
        if (list != null && list.contains(item)) {
            list.remove(item);
            multipleSelectedMap.put(data.getKey(), list);
            multipleGridItemAdapter.removeSelectItem(item);
        } else {
            // Copying keeps the stored list apart from the list the grid adapter received at bind
            // time. If the list were shared, adding here and then calling addSelectItem would put
            // the item in it twice.
            list = list == null ? new ArrayList<MenuItem>() : new ArrayList<MenuItem>(list);
            list.add(item);
            multipleSelectedMap.put(data.getKey(), list);
            multipleGridItemAdapter.addSelectItem(item);
        }
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller affect this adapter.
     */
    public Map<String, List<MenuItem>> getMultipleSelectedResult() {
        return multipleSelectedMap;
    }

    public Map<String, MenuItem> getSingleSelectedResult() {
        return singleSelectedMap;
    }

    /**
     * Prunes editValueMap in place and then returns the live map. It removes entries that are
     * null, not exactly two long, or blank on both sides. Example: {a: ["", " "], b: ["10", ""]}
     * becomes {b: ["10", ""]}.
     */
    public Map<String, String[]> getEditResult() {
        // 修正下输入值
        Iterator<Map.Entry<String, String[]>> iterator = editValueMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String[]> editEntry = iterator.next();
            String[] value = editEntry.getValue();
            if (value == null) {
                iterator.remove();
            } else {
                if (value.length != 2) {
                    iterator.remove();
                } else {
                    if (StringUtil.isBlank(value[0]) && StringUtil.isBlank(value[1])) {
                        iterator.remove();
                    }
                }
            }
        }
        return editValueMap;
    }

    /**
     * After the maps are cleared, notifyDataSetChanged rebinds every row. Each grid then gets a
     * new adapter with nothing selected, and the edit fields are blanked.
     */
    public void cleanSelected() {
        multipleSelectedMap.clear();
        singleSelectedMap.clear();
        editValueMap.clear();
        notifyDataSetChanged();
    }

    /**
     * mContext must be an Activity, or the cast throws ClassCastException. The method does nothing
     * when no view has focus.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        Activity act = (Activity) mContext;
        View focusView = act.getCurrentFocus();
        if (focusView == null) {
            return;
        }
        imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public List<MenuData> getMenuDataList() {
        return menuDatas;
    }

    /**
     * Does not refresh any view. Callers must update the visible grid adapter themselves, as
     * initValue does.
     */
    public void setSingleSelectValue(String key, MenuItem item) {
        singleSelectedMap.put(key, item);
    }

    /**
     * The refresh rebinds the rows so the edit fields show the new pair.
     */
    public void setEditItemValue(String key, String[] values) {
        editValueMap.put(key, values);
        notifyDataSetChanged();
    }

    /**
     * Appends to the stored list in place without checking for duplicates, and does not refresh
     * any view.
     */
    public void setMultipleSelectValue(String key, MenuItem item) {
        List<MenuItem> menuItems = multipleSelectedMap.get(key);
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
        multipleSelectedMap.put(key, menuItems);
    }

    /**
     * Static accessor that returns the live map with a raw Map type.
     */
    public static Map getEditValueMap(MoreItemSelectMenuAdapter adapter) {
        return adapter.editValueMap;
    }

    public static Map getSingleSelectedMap(MoreItemSelectMenuAdapter adapter) {
        return adapter.singleSelectedMap;
    }


    /**
     * The fields are filled by getView. minEditText, maxEditText and labelView are set only for
     * view type 1.
     */
    public static class ViewHolder {

        public GridView gridView;
        TextView titleView;
        View divider;
        EditText minEditText;
        EditText maxEditText;
        TextView labelView;

        final MoreItemSelectMenuAdapter adapter;

        protected ViewHolder(MoreItemSelectMenuAdapter adapter) {
            this.adapter = adapter;
        }

    }

    /**
     * Draws a single-choice grid. The selected cell is the one whose item is the same object as
     * selectedItem.
     */
    public static class GridItemAdapter extends BaseAdapter {

        private final List<MenuItem> items;
        private final Context context;
        private final ColorStateList textColor;
        private final int itemBackground;
        private final int itemHeight;
        private MenuItem selectedItem;

        public GridItemAdapter(Context context, List<MenuItem> items, MenuItem selected, @DrawableRes int itemBackground, ColorStateList colorStateList) {
            this.items = items;
            this.context = context;
            this.selectedItem = selected;
            this.itemBackground = itemBackground;
            this.textColor = colorStateList;
            // The 34dp cell height is converted to pixels once, in the constructor.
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
         * A new FrameLayout and TextView are built on every call and convertView is never reused.
         * The item value goes in the TextView tag. The selected state drives the state-list
         * background and text colour.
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
            // Compared by reference, so an equal but distinct MenuItem is not shown as selected.
            tv.setSelected(data == selectedItem);
            return layout;
        }

        public void setSelectedItem(MenuItem selectedItem) {
            this.selectedItem = selectedItem;
            notifyDataSetChanged();
        }
    }

    /**
     * Draws a multi-choice grid. A cell shows as selected when selectedItems contains its item by
     * equals. The list may be the same object the caller passed in.
     */
    public static class MultipleGridItemAdapter extends BaseAdapter {
        private final List<MenuItem> items;
        private final Context context;
        private final ColorStateList textColor;
        private final int itemBackground;
        private final int itemHeight;
        private List<MenuItem> selectedItems;

        public MultipleGridItemAdapter(Context context, List<MenuItem> items, List<MenuItem> selectedItems, @DrawableRes int itemBackground, ColorStateList colorStateList) {
            this.items = items;
            this.context = context;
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
            // A null list means no cell is selected.
            tv.setSelected(selectedItems != null && selectedItems.contains(data));
            return layout;
        }

        /**
         * Creates the list lazily when none was passed to the constructor.
         */
        public void addSelectItem(MenuItem menuItem) {
            if (selectedItems == null) {
                selectedItems = new ArrayList<>();
            }
            selectedItems.add(menuItem);
            notifyDataSetChanged();
        }

        public void removeSelectItem(MenuItem menuItem) {
            if (selectedItems == null) {
                selectedItems = new ArrayList<>();
            }
            selectedItems.remove(menuItem);
            notifyDataSetChanged();
        }

        /**
         * Clears the list in place. If it is the list passed to the constructor, the caller's list
         * is emptied too.
         */
        public void cleanSelectItem() {
            if (selectedItems != null) {
                selectedItems.clear();
            }
            notifyDataSetChanged();
        }
    }
}
