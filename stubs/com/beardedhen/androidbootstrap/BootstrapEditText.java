// Stand-in for the Android-Bootstrap 1.x BootstrapEditText (com.beardedhen.androidbootstrap): an EditText with a
// Bootstrap-style rounded border, grey normally and blue while it has focus.
package com.beardedhen.androidbootstrap;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Bootstrap 输入框：白底圆角描边，获得焦点时描边变蓝。
 */
public class BootstrapEditText extends EditText {
    private static final int FILL = 0xFFFFFFFF;
    private static final int BORDER = 0xFFCCCCCC;
    private static final int BORDER_FOCUSED = 0xFF66AFE9;
    private static final float CORNER_RADIUS_DP = 4f;

    public BootstrapEditText(Context context) {
        super(context);
        applyStyle();
    }

    public BootstrapEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle();
    }

    private void applyStyle() {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_focused}, shape(BORDER_FOCUSED));
        background.addState(new int[]{}, shape(BORDER));
        setBackground(background);
    }

    private Drawable shape(int border) {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(FILL);
        drawable.setCornerRadius(CORNER_RADIUS_DP * density);
        drawable.setStroke(Math.max(1, Math.round(density)), border);
        return drawable;
    }
}
