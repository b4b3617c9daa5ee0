package dy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;

/**
 * 滑动开关: a switch drawn as a rounded track with a round knob, on the right and coloured when
 * checked. A tap does not flip it by itself: it reports through the click listener, and the
 * caller sets the new state with setChecked (the screen flips it only once the user may).
 */
public class SlipButton extends View implements Checkable {
    private static final int ON_COLOR = 0xff4cd964;
    private static final int OFF_COLOR = 0xffdddddd;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;

    public SlipButton(Context context) {
        super(context);
        setClickable(true);
    }

    public SlipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(dp(51), widthMeasureSpec);
        int height = resolveSize(dp(31), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = height / 2f;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(checked ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(track, radius, radius, paint);

        float inset = Math.max(1f, height / 16f);
        float knobRadius = radius - inset;
        float cx = checked ? track.right - radius : track.left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, track.centerY(), knobRadius, paint);
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
