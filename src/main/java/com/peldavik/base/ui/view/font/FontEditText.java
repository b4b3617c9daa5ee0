package com.peldavik.base.ui.view.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 自定义字体的EditText: an EditText in the app's text font, like FontTextView.
 */
public class FontEditText extends EditText {

    public FontEditText(Context context) {
        super(context);
        init(context);
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Typeface typeface = FontTextView.loadTypeface(context, FontTextView.TEXT_FONT);
        if (typeface != null) {
            setTypeface(typeface, getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle());
        }
    }
}
