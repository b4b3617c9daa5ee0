// Stand-in for the Android-Bootstrap 1.x BootstrapButton (com.beardedhen.androidbootstrap): a Button coloured by a
// named Bootstrap type ("default", "primary", "info", "warning", "inverse"), set by setBootstrapType(String) or by
// the layout attribute bootstrapType (res-auto namespace). The served 2.x library lacks setBootstrapType(String).
package com.beardedhen.androidbootstrap;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Bootstrap 按钮：背景（圆角、描边）与文字颜色按类型设置；按下时背景加深，不可用时变淡。
 * 未知类型按 "default" 处理。
 */
public class BootstrapButton extends Button {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private static final String[] TYPES = {"default", "primary", "info", "warning", "inverse"};
    /** 每种类型的背景、描边、文字颜色，与 TYPES 一一对应 */
    private static final int[][] COLORS = {
            {0xFFFFFFFF, 0xFFCCCCCC, 0xFF333333},
            {0xFF428BCA, 0xFF357EBD, 0xFFFFFFFF},
            {0xFF5BC0DE, 0xFF46B8DA, 0xFFFFFFFF},
            {0xFFF0AD4E, 0xFFEEA236, 0xFFFFFFFF},
            {0xFF222222, 0xFF080808, 0xFFFFFFFF},
    };
    private static final float CORNER_RADIUS_DP = 4f;
    private static final float PRESSED_DARKEN = 0.85f;
    private static final int DISABLED_ALPHA = 0xA6;

    public BootstrapButton(Context context) {
        super(context);
        setBootstrapType(null);
    }

    public BootstrapButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBootstrapType(attrs == null ? null : attrs.getAttributeValue(RES_AUTO, "bootstrapType"));
    }

    public void setBootstrapType(String bootstrapType) {
        int type = 0;
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i].equals(bootstrapType)) {
                type = i;
            }
        }
        int fill = COLORS[type][0];
        int stroke = COLORS[type][1];
        int text = COLORS[type][2];

        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{-android.R.attr.state_enabled},
                shape(withAlpha(fill, DISABLED_ALPHA), withAlpha(stroke, DISABLED_ALPHA)));
        background.addState(new int[]{android.R.attr.state_pressed}, shape(darken(fill), darken(stroke)));
        background.addState(new int[]{}, shape(fill, stroke));
        setBackground(background);

        setTextColor(new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{}},
                new int[]{withAlpha(text, DISABLED_ALPHA), text}));
    }

    private Drawable shape(int fill, int stroke) {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill);
        drawable.setCornerRadius(CORNER_RADIUS_DP * density);
        drawable.setStroke(Math.max(1, Math.round(density)), stroke);
        return drawable;
    }

    private static int darken(int color) {
        int r = Math.round(((color >> 16) & 0xFF) * PRESSED_DARKEN);
        int g = Math.round(((color >> 8) & 0xFF) * PRESSED_DARKEN);
        int b = Math.round((color & 0xFF) * PRESSED_DARKEN);
        return (color & 0xFF000000) | (r << 16) | (g << 8) | b;
    }

    private static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
