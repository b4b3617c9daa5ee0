/*
 * Builds a centered horizontal tab with a single-line, end-ellipsized label followed by an icon.
 * The label color comes from the menu_tab_color state list. Text, text size and icon are read from
 * XML attributes when the tab is inflated. reset restores the label to the value given to
 * setDefaultText. Layout changes of the label are passed to a MenuTabLayoutListener built with
 * this tab.
 */
package com.peldavik.base.ui.view.menu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peldavik.base.R;
import com.peldavik.base.ui.view.font.FontTextView;
import com.peldavik.base.util.MobileUtil;

import unnamed.MenuTabLayoutListener;

public class MenuTab extends LinearLayout {

    private FontTextView textView;
    private ImageView iconView;
    private String defaultText;

    public MenuTab(Context context) {
        this(context, null);
    }

    public MenuTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textView = new FontTextView(getContext());
        textView.setSingleLine();
        textView.setPadding(MobileUtil.dpToPx(getContext(), 5), 0, 0, 0);
        textView.setGravity(Gravity.CENTER);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.addOnLayoutChangeListener(new MenuTabLayoutListener(this));

        iconView = new ImageView(getContext());
        LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = MobileUtil.dpToPx(getContext(), 7);
        iconView.setLayoutParams(lp);
        // Using a ColorStateList lets the label color follow the tab's state.
        textView.setTextColor(getResources().getColorStateList(R.color.menu_tab_color));

        // When created in code, attrs is null, so the 13sp default size and the selector_type icon
        // are not applied and the icon starts empty.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MenuTab);
            String text = typedArray.getString(R.styleable.MenuTab_menu_text);
            float textSize = typedArray.getDimension(R.styleable.MenuTab_menu_text_size,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
            int icon = typedArray.getResourceId(R.styleable.MenuTab_menu_icon, R.drawable.selector_type);

            textView.setText(text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            iconView.setImageResource(icon);
            // The TypedArray is recycled only after all values are read.
            typedArray.recycle();
        }
        addView(textView);
        addView(iconView);

        setGravity(Gravity.CENTER);
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public void reset() {
        // Before setDefaultText is called, defaultText is null and the label is cleared.
        textView.setText(defaultText);
    }

    public void setTextSize(float textSize) {
        // The size is taken in pixels, unlike TextView.setTextSize(float), which uses sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextColor(ColorStateList colorStateList) {
        textView.setTextColor(colorStateList);
    }

    public void setText(String text) {
        // Null is ignored and the current label is kept; use reset to restore the default text.
        if (text == null) {
            return;
        }
        textView.setText(text);
    }

    public void setText(int stringId) {
        // Negative ids are skipped; other ids are passed to TextView as string resources.
        if (stringId < 0) {
            return;
        }
        textView.setText(stringId);
    }

    public void setTabIcon(int resId) {
        iconView.setImageResource(resId);
    }
}
