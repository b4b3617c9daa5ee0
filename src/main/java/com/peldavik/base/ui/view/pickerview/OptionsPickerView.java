package com.peldavik.base.ui.view.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 条件选择器: a dialog at the bottom of the screen with up to three linked wheels (the second
 * wheel shows the options under the first one's choice, the third those under the second's), a
 * title and cancel/confirm buttons. Confirming reports the chosen indices to the
 * OnOptionsSelectListener. Options are shown with toString().
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final Builder builder;

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private int[] selected = new int[3];

    private Dialog dialog;
    private NumberPicker[] wheels;
    private View submitView;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
        this.context = builder.context;
        this.listener = builder.listener;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        this.selected = new int[3];
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        if (wheels != null) {
            refreshWheels();
        }
    }

    public void show() {
        if (dialog == null) {
            createDialog();
        }
        refreshWheels();
        dialog.show();
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private int columnCount() {
        if (options3Items != null) {
            return 3;
        }
        return options2Items != null ? 2 : 1;
    }

    private void createDialog() {
        int padding = dp(12);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        RelativeLayout bar = new RelativeLayout(context);
        bar.setBackgroundColor(0xfff5f5f5);
        bar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        TextView cancel = new TextView(context);
        cancel.setText(builder.cancelText);
        cancel.setTextColor(builder.cancelColor);
        cancel.setGravity(Gravity.CENTER_VERTICAL);
        cancel.setPadding(padding, 0, padding, 0);
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        bar.addView(cancel, cancelParams);

        TextView title = new TextView(context);
        title.setText(builder.titleText);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(title, titleParams);

        TextView submit = new TextView(context);
        submit.setText(builder.submitText);
        submit.setTextColor(builder.submitColor);
        submit.setGravity(Gravity.CENTER_VERTICAL);
        submit.setPadding(padding, 0, padding, 0);
        RelativeLayout.LayoutParams submitParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        submitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(submit, submitParams);
        submitView = submit;
        root.addView(bar);

        LinearLayout wheelLayout = new LinearLayout(context);
        wheelLayout.setOrientation(LinearLayout.HORIZONTAL);
        wheelLayout.setPadding(padding, padding, padding, padding);
        root.addView(wheelLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        int count = columnCount();
        wheels = new NumberPicker[count];
        for (int i = 0; i < count; i++) {
            final int column = i;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(column, newVal));
            applyTextSize(wheel);
            wheelLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }

        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> onSubmit());

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * NumberPicker keeps its text in an EditText child; the content text size goes there.
     */
    private void applyTextSize(NumberPicker wheel) {
        for (int i = 0; i < wheel.getChildCount(); i++) {
            View child = wheel.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize);
            }
        }
    }

    private void onWheelChanged(int column, int value) {
        selected[column] = value;
        // The columns to the right show the options under the new choice, from their first one.
        for (int i = column + 1; i < selected.length; i++) {
            selected[i] = 0;
        }
        refreshWheels();
    }

    private void refreshWheels() {
        for (int column = 0; column < wheels.length; column++) {
            List<T> items = itemsOf(column);
            NumberPicker wheel = wheels[column];
            String[] labels = new String[Math.max(items.size(), 1)];
            for (int i = 0; i < items.size(); i++) {
                labels[i] = String.valueOf(items.get(i));
            }
            if (items.isEmpty()) {
                labels[0] = "";
            }
            // The value range must shrink before the labels and grow after them.
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
            wheel.setWrapSelectorWheel(builder.cyclic[column] && labels.length > 1);
            selected[column] = Math.max(0, Math.min(selected[column], labels.length - 1));
            wheel.setValue(selected[column]);
        }
    }

    /**
     * The options shown in a column for the current choices of the columns to its left.
     */
    private List<T> itemsOf(int column) {
        List<T> items = null;
        if (column == 0) {
            items = options1Items;
        } else if (column == 1 && options2Items != null && selected[0] < options2Items.size()) {
            items = options2Items.get(selected[0]);
        } else if (column == 2 && options3Items != null && selected[0] < options3Items.size()) {
            List<List<T>> second = options3Items.get(selected[0]);
            if (second != null && selected[1] < second.size()) {
                items = second.get(selected[1]);
            }
        }
        return items == null ? new ArrayList<T>() : items;
    }

    private void onSubmit() {
        if (listener != null) {
            listener.onOptionsSelect(selected[0], selected[1], selected[2], submitView);
        }
        dismiss();
    }

    private int dp(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 选择回调: the indices chosen in the three wheels (0 for a wheel not used) and the view that
     * confirmed.
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /**
     * 构造器
     */
    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String cancelText = "取消";
        private String submitText = "确定";
        private String titleText = "";
        private int cancelColor = 0xff057dff;
        private int submitColor = 0xff057dff;
        private int contentTextSize = 18;
        private boolean[] cyclic = new boolean[3];
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        /**
         * Text size of the options, in sp.
         */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        /**
         * Whether each wheel wraps around from its last option to its first.
         */
        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            this.cyclic = new boolean[]{cyclic1, cyclic2, cyclic3};
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        @SuppressWarnings("rawtypes")
        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
