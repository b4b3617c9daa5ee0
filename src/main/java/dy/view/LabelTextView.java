package dy.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Common base of the tag labels (LabelViewJob, LabelViewInterview, LabelViewPosition): one line
 * of text in a rounded frame. A background set by the layout is kept.
 */
class LabelTextView extends TextView {
    static final int BORDER_COLOR = 0xffcccccc;
    static final int TEXT_COLOR = 0xff666666;

    LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setGravity(Gravity.CENTER);
        if (getBackground() == null) {
            int h = dp(8);
            int v = dp(3);
            setPadding(h, v, h, v);
            setFrame(BORDER_COLOR, 0);
            setTextColor(TEXT_COLOR);
        }
    }

    int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /**
     * Rounded frame in strokeColor, filled with fillColor (0 leaves it clear).
     */
    void setFrame(int strokeColor, int fillColor) {
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(dp(3));
        frame.setStroke(Math.max(1, dp(0.5f)), strokeColor);
        frame.setColor(fillColor);
        setBackgroundDrawable(frame);
    }

    public void setLeftText(String text) {
        setText(text);
    }
}
