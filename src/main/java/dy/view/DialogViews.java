package dy.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The few views the code-built dialogs of this package share: a white rounded panel, a text line
 * and a full-width text button. Kept here so the dialogs look alike.
 */
final class DialogViews {

    static final int TEXT_COLOR = 0xff333333;
    static final int GRAY_COLOR = 0xff999999;
    static final int ACCENT_COLOR = 0xffFC3863;

    private DialogViews() {
    }

    static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Vertical panel, white with 8dp corners.
     */
    static LinearLayout panel(Context context) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 8));
        panel.setBackgroundDrawable(background);
        int padding = dp(context, 16);
        panel.setPadding(padding, padding, padding, dp(context, 8));
        return panel;
    }

    static TextView text(Context context, CharSequence text, float sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int padding = dp(context, 6);
        view.setPadding(0, padding, 0, padding);
        return view;
    }

    /**
     * A 44dp high text button that runs the given listener.
     */
    static TextView button(Context context, CharSequence label, int color, View.OnClickListener listener) {
        TextView button = text(context, label, 16, color);
        button.setMinHeight(dp(context, 44));
        button.setClickable(true);
        button.setOnClickListener(listener);
        return button;
    }

    static LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Puts the panel into the dialog without a title bar or a window frame, 85% of the screen wide.
     */
    static void setPanel(Dialog dialog, View panel) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = (int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * 0.85f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
