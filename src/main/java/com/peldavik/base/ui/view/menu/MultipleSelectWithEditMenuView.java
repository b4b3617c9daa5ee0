/*
 * Adds a min/max range row to the multi-select panel, placed between the list and the confirm
 * button. The two fields are not typed into directly. A tap asks the attached IRangeEditView to
 * open its editor, and the editor writes both values back through editFine. On confirm the range
 * is checked, and a valid one becomes an extra MenuItem placed after the ticked items. reset
 * clears both fields along with the ticks.
 */
package com.peldavik.base.ui.view.menu;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.peldavik.base.R;
import com.peldavik.base.ui.toast.ToastUtil;
import com.peldavik.base.util.MobileUtil;
import com.peldavik.base.util.RegexUtil;
import com.peldavik.base.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 多选下拉菜单view
 */
public class MultipleSelectWithEditMenuView extends MultipleSelectMenuView implements View.OnClickListener, IRangeEditListener {

    private TextView minText, maxText;
    private IRangeEditView rangeEditView;

    public MultipleSelectWithEditMenuView(Context context, MenuData data, MultipleSelectListener listener) {
        super(context, data, listener);
    }

    @Override
    protected void initView() {
        // Runs from the parent constructor. When there are items, the parent has added the list at
        // index 0 and the button at index 1.
        super.initView();

        View view = View.inflate(mContext, R.layout.new_range_menu_layout, null);
        minText = (TextView) view.findViewById(R.id.min_text);
        minText.setOnClickListener(this);
        maxText = (TextView) view.findViewById(R.id.max_text);
        maxText.setOnClickListener(this);
        TextView editHint = (TextView) view.findViewById(R.id.edit_hint);
        String hintStr = mData.getEditHint();
        if(StringUtil.isNotBlank(hintStr)) {
            editHint.setText(hintStr);
        }else{
            editHint.setVisibility(GONE);
        }

        TextView labelText = (TextView) view.findViewById(R.id.label);
        labelText.setText(mData.getLabel());

        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, MobileUtil.dpToPx(getContext(), 45)));

        // Index 1 puts the range row after the list and moves the button down to index 2.
        addView(view, 1);
    }

    @Override
    public void reset() {
        super.reset();

        minText.setText("");
        maxText.setText("");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.min_text) {
            if (rangeEditView != null) {
                // 0 asks the editor for the minimum and 1 for the maximum. Nothing happens until
                // setRangeEditView has been called.
                rangeEditView.showRangeEditView(0);
            }
        } else if (id == R.id.max_text) {
            if (rangeEditView != null) {
                rangeEditView.showRangeEditView(1);
            }
        }
    }

    /**
     * Registers this view as the editor's listener, so the editor's results reach editFine; view
     * must not be null.
     */
    public void setRangeEditView(IRangeEditView view) {
        this.rangeEditView = view;
        view.setRangeEditListener(this);
    }

    @Override
    protected void onOkBtnClick() {
        //输入校验，不对则不让通过
        String min = minText.getText().toString();
        String max = maxText.getText().toString();
        // && binds tighter than ||, so this reads as (both blank) or (a blank and both numeric) or
        // (both numeric and min < max). For example, min "10" with max "5" fails all three and
        // shows the toast, while "5" and "5" also fail because the check is strict.
        if(((StringUtil.isBlank(min) && StringUtil.isBlank(max)) || (StringUtil.isBlank(min) || StringUtil.isBlank(max)) && RegexUtil.checkIsNum(min) && RegexUtil.checkIsNum(max)) || RegexUtil.checkIsNum(min) && RegexUtil.checkIsNum(max) && Integer.parseInt(min) < Integer.parseInt(max)) {
            //都为空；或有一个为空且两者都通过数字校验；或都为数字且最小值小于最大值，则通过
            if (listener != null) {
                Collection<MenuItem> values = selectedMap.values();
                ArrayList<MenuItem> itemList = new ArrayList<>(values);
                // Returns null when both fields are blank, and then only the ticked items are
                // sent.
                MenuItem otherItem = getEditValue(min, max);
                if (otherItem != null) {
                    itemList.add(otherItem);
                }
                selectResult.setValueList(itemList);
                listener.onSelected(selectResult);
            }
        }else {
            ToastUtil.showToast(mContext, mContext.getString(R.string.icon_error), "您输入的内容有误", Toast.LENGTH_SHORT);
        }
    }

    public MenuItem getEditValue(String min, String max) {
        MenuItem item = new MenuItem();
        // For example, with label L, min "100" alone gives name "100L以上" and value "100,". Both
        // "100" and "200" give "100-200L" and "100,200". The bounds are joined by a comma, not by
        // the menu's connector.
        if (StringUtil.isNotBlank(min) && StringUtil.isBlank(max)) {
            item.setName(min + mData.getLabel() + "以上");
            item.setValue(min + ",");
        } else if (StringUtil.isBlank(min) && StringUtil.isNotBlank(max)) {
            item.setName(max + mData.getLabel() + "以下");
            item.setValue("," + max);
        } else if (StringUtil.isNotBlank(min) && StringUtil.isNotBlank(max)) {
            item.setName(min + "-" + max + mData.getLabel());
            item.setValue(min + "," + max);
        } else {
            item = null;
        }

        return item;
    }

    @Override
    public void editFine(String min, String max) {
        // Writes both fields at once, so a blank value from the editor clears that field.
        minText.setText(min);
        maxText.setText(max);
    }

    /**
     * Cancelling leaves both fields as they were.
     */
    @Override
    public void editCancel() {

    }
}
