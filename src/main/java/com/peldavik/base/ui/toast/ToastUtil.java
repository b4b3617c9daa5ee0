package com.peldavik.base.ui.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.peldavik.base.ui.view.font.FontTextView;
import com.peldavik.base.ui.view.font.IconTextView;
import com.peldavik.base.util.MobileUtil;
import com.peldavik.base.util.StringUtil;

/**
 * 自定义Toast: a dark rounded box in the middle of the screen with an icon (a character of the
 * icon font) or a spinner above the message. One toast at a time: a new one replaces the one on
 * screen. The calling thread needs a Looper, as for any toast.
 */
public class ToastUtil {

    private static Toast toast;

    private ToastUtil() {
    }

    /**
     * Shows content under the icon for duration (Toast.LENGTH_SHORT or LENGTH_LONG).
     */
    public static void showToast(Context context, String icon, String content, int duration) {
        if (context == null) {
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        View iconView = null;
        if (StringUtil.isNotBlank(icon)) {
            IconTextView iconText = new IconTextView(appContext);
            iconText.setText(icon);
            iconText.setTextSize(30);
            iconText.setTextColor(Color.WHITE);
            iconText.setGravity(Gravity.CENTER);
            iconView = iconText;
        }
        show(appContext, iconView, content, duration);
    }

    /**
     * Same with the icon and content taken from string resources.
     */
    public static void showToast(Context context, int iconRes, int contentRes, int duration) {
        if (context == null) {
            return;
        }
        showToast(context, context.getString(iconRes), context.getString(contentRes), duration);
    }

    /**
     * Shows content under a spinner while something loads; hideToast takes it away.
     */
    public static void showToastLoading(Context context, String content) {
        if (context == null) {
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ProgressBar progressBar = new ProgressBar(appContext);
        int size = MobileUtil.dpToPx(appContext, 30);
        progressBar.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        show(appContext, progressBar, content, Toast.LENGTH_LONG);
    }

    /**
     * Takes away the toast on screen, if any.
     */
    public static void hideToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    @SuppressWarnings("deprecation")
    private static void show(Context context, View topView, String content, int duration) {
        hideToast();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = MobileUtil.dpToPx(context, 16);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth(MobileUtil.dpToPx(context, 120));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xcc000000);
        background.setCornerRadius(MobileUtil.dpToPx(context, 8));
        layout.setBackgroundDrawable(background);

        if (topView != null) {
            layout.addView(topView);
        }
        if (StringUtil.isNotBlank(content)) {
            TextView contentView = new FontTextView(context);
            contentView.setText(content);
            contentView.setTextSize(14);
            contentView.setTextColor(Color.WHITE);
            contentView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (topView != null) {
                params.topMargin = MobileUtil.dpToPx(context, 8);
            }
            contentView.setLayoutParams(params);
            layout.addView(contentView);
        }

        toast = new Toast(context);
        toast.setView(layout);
        toast.setDuration(duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
