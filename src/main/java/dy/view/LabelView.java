package dy.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Label of a chosen position: its title on the left and a number in a round badge on the right.
 * The whole label is one click target (callers use the click to remove the position).
 */
public class LabelView extends LinearLayout {
    private TextView leftText;
    private TextView rightNumber;

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int h = dp(8);
        int v = dp(4);
        setPadding(h, v, h, v);
        if (getBackground() == null) {
            GradientDrawable frame = new GradientDrawable();
            frame.setCornerRadius(dp(3));
            frame.setStroke(Math.max(1, dp(0.5f)), 0xffcccccc);
            setBackgroundDrawable(frame);
        }

        leftText = new TextView(context);
        leftText.setSingleLine(true);
        leftText.setTextColor(0xff666666);
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(leftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        rightNumber = new TextView(context);
        rightNumber.setGravity(Gravity.CENTER);
        rightNumber.setTextColor(Color.WHITE);
        rightNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        rightNumber.setMinWidth(dp(16));
        rightNumber.setPadding(dp(3), 0, dp(3), 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setCornerRadius(dp(8));
        badge.setColor(0xffFC3863);
        rightNumber.setBackgroundDrawable(badge);
        LayoutParams numberParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16));
        numberParams.leftMargin = dp(4);
        addView(rightNumber, numberParams);
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }

    public void setRightNumber(String number) {
        rightNumber.setText(number);
    }
}
