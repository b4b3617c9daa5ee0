package com.peldavik.base.ui.view.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义字体的TextView: a TextView in the app's text font (assets/fonts/text_font.ttf).
 */
public class FontTextView extends TextView {

    static final String TEXT_FONT = "fonts/text_font.ttf";

    private static final Map<String, Typeface> TYPEFACES = new HashMap<String, Typeface>();

    public FontTextView(Context context) {
        super(context);
        init(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Typeface typeface = loadTypeface(context, TEXT_FONT);
        if (typeface != null) {
            setTypeface(typeface, getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle());
        }
    }

    /**
     * The typeface of an asset font, loaded once; null when the asset cannot be loaded (the view
     * then keeps the system font).
     */
    static Typeface loadTypeface(Context context, String assetPath) {
        synchronized (TYPEFACES) {
            if (TYPEFACES.containsKey(assetPath)) {
                return TYPEFACES.get(assetPath);
            }
            Typeface typeface = null;
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            } catch (RuntimeException e) {
                Log.w("FontTextView", "font " + assetPath + " not available", e);
            }
            TYPEFACES.put(assetPath, typeface);
            return typeface;
        }
    }
}
