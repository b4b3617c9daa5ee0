/*
 * A filter panel on a white RelativeLayout, with a ListView of MoreItemSelectMenuAdapter sections
 * above a 64dp bottom bar. The bar holds an OK button and a clear text. OK checks the typed ranges
 * and, if all pass, passes the adapter's three selection maps to the listener. Clear and reset
 * wipe the adapter's state. initValue preselects one value in a section, updating both the visible
 * grid and the adapter's maps.
 */
package com.peldavik.base.ui.view.menu;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.peldavik.base.R;
import com.peldavik.base.ui.toast.ToastUtil;
import com.peldavik.base.ui.view.font.FontTextView;
import com.peldavik.base.util.MobileUtil;
import com.peldavik.base.util.RegexUtil;
import com.peldavik.base.util.StringUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MoreItemSelectMenuView extends RelativeLayout implements View.OnClickListener, IPopupDownMenuView {

    private final Context context;
    private final MenuData menuData;
    private int buttonBarHeight;
    private final MoreItemSelectMenuListener listener;
    private MoreItemSelectMenuAdapter menuAdapter;
    private ListView listView;
    private Button okButton;
    private TextView clearButton;

    public MoreItemSelectMenuView(Context context, MenuData menuData, MoreItemSelectMenuListener listener) {
        super(context);
        this.context = context;
        this.menuData = menuData;
        this.listener = listener;
        initView();
    }

    /**
     * The bottom bar is added first and given an id, because the list's ABOVE rule refers to that
     * id.
     */
    protected void initView() {
        setBackgroundColor(Color.WHITE);
        buttonBarHeight = MobileUtil.dpToPx(context, 64);

        RelativeLayout bottomLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, buttonBarHeight);
        bottomParams.addRule(ALIGN_PARENT_BOTTOM);
        bottomLayout.setLayoutParams(bottomParams);

        okButton = new Button(context);
        // The id is needed by the clear button's RIGHT_OF rule.
        okButton.setId(R.id.ok_button);
        okButton.setBackgroundResource(R.drawable.green_corner_btn);
        okButton.setOnClickListener(this);
        int buttonHeight = MobileUtil.dpToPx(context, 34);
        int buttonWidth = MobileUtil.dpToPx(context, 100);
        RelativeLayout.LayoutParams okButtonParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
        okButtonParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        okButton.setLayoutParams(okButtonParams);
        okButton.setText(R.string.ok);
        okButton.setTextSize(14);
        okButton.setPadding(0, 0, 0, 0);
        okButton.setTextColor(Color.WHITE);
        okButton.setGravity(Gravity.CENTER);
        bottomLayout.addView(okButton);

        clearButton = new FontTextView(context);
        clearButton.setText(R.string.clear_params);
        // Padding is given in raw pixels, not dp.
        clearButton.setPadding(8, 10, 8, 10);
        clearButton.setTextSize(12);
        clearButton.setTextColor(context.getResources().getColor(R.color.assist_font));
        RelativeLayout.LayoutParams clearButtonParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        clearButtonParams.addRule(RelativeLayout.RIGHT_OF, R.id.ok_button);
        clearButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
        clearButtonParams.leftMargin = MobileUtil.dpToPx(context, 15);
        clearButton.setLayoutParams(clearButtonParams);
        clearButton.setOnClickListener(this);
        bottomLayout.addView(clearButton);

        bottomLayout.setId(R.id.bottom_layout);
        // The bar itself matches neither branch of onClick, so taps on its empty area are consumed
        // without any action.
        bottomLayout.setOnClickListener(this);
        addView(bottomLayout);

        listView = new ListView(getContext());
        listView.setDivider(null);
        RelativeLayout.LayoutParams listViewParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        listViewParams.addRule(RelativeLayout.ABOVE, R.id.bottom_layout);
        listView.setLayoutParams(listViewParams);
        // The adapter is built from the sections of the MenuData passed to the constructor.
        menuAdapter = new MoreItemSelectMenuAdapter(getContext(), menuData.getMenuDatas());
        listView.setAdapter(menuAdapter);
        addView(listView);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(okButton)) {
            //先看下结果有没有取值，有没有不合法的
            Map<String, String[]> result = menuAdapter.getEditResult();
            boolean isLegal = true;

            // Checks each typed range. The pair must have exactly two values, both must pass
            // checkIsNum, and when both are non-blank min must be strictly less than max. Example:
            // ["10", "5"] and ["10", "10"] both fail because min >= max. The first failure stops
            // the loop.
            for (Iterator<Map.Entry<String, String[]>> iterator = result.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, String[]> resultEntry = iterator.next();
                String key = resultEntry.getKey();
                String[] values = resultEntry.getValue();
                if (values == null) {
                    iterator.remove();
                } else {

                    if (values.length != 2) {
                        result.remove(key);
                        isLegal = false;
                        break;
                    } else {
                        // result is the adapter's live map, so null halves are replaced in the
                        // stored arrays themselves.
                        if (values[0] == null) {
                            values[0] = "";
                        }
                        if (values[1] == null) {
                            values[1] = "";
                        }

                        if (RegexUtil.checkIsNum(values[0]) && RegexUtil.checkIsNum(values[1])) {
                            //都是数字，但是如果有一个是空，最卷不进行合法判定
                            if (StringUtil.isNotBlank(values[0]) && StringUtil.isNotBlank(values[1])) {
                                 int min = Integer.parseInt(values[0]);
                                 int max = Integer.parseInt(values[1]);
                                 if (min >= max) {
                                     //最小值不小于最大值
                                     isLegal = false;
                                     break;
                                 }
                            }
                        } else {
                            //不是都数字，肯定参数有问题
                            isLegal = false;
                            break;
                        }
                    }
                }
            }

            // On failure only a toast is shown. The listener is not called and all selections are
            // kept.
            if (!isLegal) {
                ToastUtil.showToast(context, R.string.icon_error, R.string.input_error, Toast.LENGTH_SHORT);
                return;
            }

            if (listener != null) {
                // The listener receives the adapter's live maps, not copies.
                listener.onSelected(menuAdapter.getSingleSelectedResult(), menuAdapter.getMultipleSelectedResult(), result);
            }
        } else if (v.equals(clearButton)) {
            menuAdapter.cleanSelected();
        }
    }

    @Override
    public void reset() {
        // Reset does the same as the clear button.
        menuAdapter.cleanSelected();
    }

    /**
     * Finds the section whose key equals type. For type 4 the item whose value equals id is
     * selected. For type 5 a matching item is selected, and otherwise id is read as "min,max". A
     * keyed section of any other type is not changed. Returns true once a keyed section is
     * handled, even if no item matched. Before that match, type 6 sections are searched for an
     * item whose value equals type, and the first hit is added to the multi selection.
     */
    public boolean initValue(String type, String id) {
        List<MenuData> menuDatas = menuAdapter.getMenuDataList();
        for (MenuData menuData : menuDatas) {
            if (menuData.getKey().equals(type)) {
                String key = menuData.getKey();
                // The grid is null when its row is not on screen. Only the map is then updated,
                // and the next getView builds the grid adapter from it.
                GridView tagGridView = (GridView) listView.findViewWithTag(key);
                MenuItem item = findItemByValue(menuData, id);

                if (menuData.getType() == 4) {
                    if (tagGridView != null) {
                        ((MoreItemSelectMenuAdapter.GridItemAdapter) tagGridView.getAdapter()).setSelectedItem(item);
                    }
                    // When no item has the value id, item is null, and that null is both set on
                    // the grid and stored in the map.
                    menuAdapter.setSingleSelectValue(key, item);
                } else if (menuData.getType() == 5) {
                    if (item == null) {
                        // A negative limit keeps trailing empty strings, so "100," yields
                        // ["100", ""] and ",300" yields ["", "300"], and both are stored.
                        String[] values = id.split(",", -1);
                        // A string without exactly one comma is ignored.
                        if (values.length == 2) {
                            menuAdapter.setEditItemValue(key, values);
                        }
                    } else {
                        if (tagGridView != null) {
                            ((MoreItemSelectMenuAdapter.GridItemAdapter) tagGridView.getAdapter()).setSelectedItem(item);
                        }
                        menuAdapter.setSingleSelectValue(key, item);
                    }
                }

                return true;
            } else if (menuData.getType() == 6) {
                MenuItem item = findItemByValue(menuData, type);
                if (item != null) {
                    String key = menuData.getKey();
                    GridView tagGridView = (GridView) findViewWithTag(key);
                    if (tagGridView != null) {
                        ((MoreItemSelectMenuAdapter.MultipleGridItemAdapter) tagGridView.getAdapter()).addSelectItem(item);
                    }
                    // No duplicate check, so repeated calls append the same item again.
                    menuAdapter.setMultipleSelectValue(key, item);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the first item whose value equals the given string, or null if none matches.
     */
    private static MenuItem findItemByValue(MenuData menuData, String value) {
        for (MenuItem item : menuData.getItems()) {
            if (item.getValue().equals(value)) {
                return item;
            }
        }
        return null;
    }
}
