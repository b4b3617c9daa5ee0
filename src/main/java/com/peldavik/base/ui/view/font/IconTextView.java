package com.peldavik.base.ui.view.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 图标字体TextView: shows icons given as characters of the icon font
 * (assets/fonts/iconfont.ttf), e.g. the icon strings of the navigation bars and toasts.
 */
public class IconTextView extends TextView {

    static final String ICON_FONT = "fonts/iconfont.ttf";

    public IconTextView(Context context) {
        super(context);
        init(context);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Typeface typeface = FontTextView.loadTypeface(context, ICON_FONT);
        if (typeface != null) {
            setTypeface(typeface);
        }
        setIncludeFontPadding(false);
    }
}
