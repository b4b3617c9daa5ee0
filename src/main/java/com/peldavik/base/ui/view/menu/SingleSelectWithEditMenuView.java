/*
 * Shows a single-select menu plus a row where the user types a numeric min–max range instead of
 * picking a preset. Tapping either bound asks the attached IRangeEditView to open its editor,
 * which reports back through editFine. The confirm button calls editFine with the fields' current
 * text. editFine checks the input, builds a "min,max" value in which either side may be empty, and
 * hands it to the listener. initValue reverses this when a saved value is restored.
 */
package com.peldavik.base.ui.view.menu;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldavik.base.R;
import com.peldavik.base.ui.toast.ToastUtil;
import com.peldavik.base.util.MobileUtil;
import com.peldavik.base.util.RegexUtil;
import com.peldavik.base.util.StringUtil;

import unnamed.SelectResultBuilder;

public class SingleSelectWithEditMenuView extends SingleSelectMenuView implements View.OnClickListener, IRangeEditListener {

    private TextView minText,maxText;
    private IRangeEditView rangeEditView;
    public SingleSelectWithEditMenuView(Context context, MenuData data, SingleSelectListener listener) {
        super(context, data, listener);
    }

    @Override
    protected void initView() {
        super.initView();
        View contentView = View.inflate(mContext, R.layout.range_menu_layout, null);
        minText = (TextView) contentView.findViewById(R.id.min_text);
        minText.setOnClickListener(this);
        maxText = (TextView) contentView.findViewById(R.id.max_text);
        maxText.setOnClickListener(this);
        ((TextView)contentView.findViewById(R.id.label)).setText(mData.getLabel());
        ((TextView)contentView.findViewById(R.id.ok_btn)).setOnClickListener(this);
        // Inflating with a null root leaves the row without layout params, so they are set here:
        // full width and a fixed height of 74dp converted to pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, MobileUtil.dpToPx(getContext(),74));
        contentView.setLayoutParams(params);
        addView(contentView);
    }

    @Override
    public void reset() {
        super.reset();
        minText.setText("");
        maxText.setText("");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok_btn){
            editFine(minText.getText().toString(),maxText.getText().toString());
        }else if (v.getId() == R.id.min_text){
            if (rangeEditView != null){
                // 0 asks the editor for the lower bound and 1 for the upper. With no editor
                // attached, taps on the fields do nothing.
                rangeEditView.showRangeEditView(0);
            }
        }else if (v.getId() == R.id.max_text){
            if (rangeEditView != null){
                rangeEditView.showRangeEditView(1);
            }
        }
    }

    @Override
    public void editFine(String min, String max) {
        boolean valid = true;
        // When both bounds are filled, each must pass RegexUtil.checkIsNum and min must be
        // strictly below max: 100 and 200 pass, while 200 and 100, or 100 and 100, fail. When both
        // are blank the check is skipped and the input counts as valid.
        if (!StringUtil.isBlank(min) || !StringUtil.isBlank(max)){
            if ((!StringUtil.isBlank(min) && !StringUtil.isBlank(max)) || !RegexUtil.checkIsNum(min) || !RegexUtil.checkIsNum(max)){
                if (!RegexUtil.checkIsNum(min) || !RegexUtil.checkIsNum(max) || Integer.parseInt(min) >= Integer.parseInt(max)) {
                    valid = false;
                }
            }
        }

        SelectResultBuilder builder = new SelectResultBuilder().setName(mData.getName()).setKey(mData.getKey());
        // Invalid input only shows an error toast and returns, so the listener gets nothing and
        // both fields keep their text.
        if (!valid){
            ToastUtil.showToast(mContext,mContext.getString(R.string.icon_error),"您输入的内容有误",0);
            return;
        }
        // The comma stays even when a side is empty: min 100 alone gives "100," and max 200 alone
        // gives ",200", the form initValue splits. If both are blank no value is set, and the
        // listener still receives a result carrying only name and key.
        if (StringUtil.isNotBlank(min) && StringUtil.isBlank(max)){
            builder.setValue(min+",").setValueName(min+mData.getLabel()+"以上");
        }else if (StringUtil.isBlank(min) && StringUtil.isNotBlank(max)){
            builder.setValue(","+max).setValueName(max+mData.getLabel()+"以下");
        }else if (StringUtil.isNotBlank(min) && StringUtil.isNotBlank(max)){
            builder.setValue(min+","+max).setValueName(min+"-"+max+mData.getLabel());
        }
        if (listener != null){
            listener.onSelected(builder.result);
        }
    }

    @Override
    public void editCancel() {

    }

    public void setRangeEditView(IRangeEditView rangeEditView) {
        this.rangeEditView = rangeEditView;
        // Registers this view as the editor's listener, so the argument must not be null.
        this.rangeEditView.setRangeEditListener(this);
    }

    @Override
    public String initValue(String preValue) {
        if (StringUtil.isBlank(preValue)){
            return null;
        }
        // When isContainerValue yields a non-blank name, the value is restored as a preset
        // selection rather than split into bounds.
        String valueName = isContainerValue(preValue);
        if (StringUtil.isNotBlank(valueName)){
           setSelectValue(preValue);
            return valueName;
        }
        // A negative limit keeps trailing empty strings, so ",200" gives ["", "200"] and "100,"
        // gives ["100", ""], and both are restored.
        String[] values = preValue.split(",", -1);
        if (values.length == 2){
            minText.setText(values[0]);
            maxText.setText(values[1]);
            return getValueName(values[0],values[1],mData.getLabel());
        }
        return null;
    }

    /**
     * Builds the same label as editFine: "100", "200" and a label give "100-200" followed by the
     * label. Returns null when both sides are blank.
     */
    public static String getValueName(String min,String max,String unit){
        if (StringUtil.isNotBlank(min) && StringUtil.isBlank(max)){
            return min+unit+"以上";
        }else if (StringUtil.isBlank(min) && StringUtil.isNotBlank(max)){
            return max+unit+"以下";
        }else if (StringUtil.isNotBlank(min) && StringUtil.isNotBlank(max)){
            return min+"-"+max+unit;
        }
        return null;
    }
}
