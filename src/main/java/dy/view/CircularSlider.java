package dy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 圆形滑块: a ring with a thumb that follows the finger around it. Each move reports the thumb
 * position as a fraction of a turn measured from the top, counter-clockwise positive and kept in
 * (-0.75, 0.25]: the top is 0, three o'clock -0.25, six o'clock -0.5, nine o'clock 0.25.
 */
public class CircularSlider extends View {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderThickness = 10;
    private int thumbSize = 40;
    private Drawable thumbImage;
    /**
     * Thumb angle in radians, mathematical convention (0 at three o'clock, counter-clockwise).
     */
    private double angle = Math.PI / 2;
    private OnSliderMovedListener listener;

    public CircularSlider(Context context) {
        super(context);
        init();
    }

    public CircularSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularSlider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.LTGRAY);
        borderPaint.setStrokeWidth(borderThickness);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderThickness(int thickness) {
        borderThickness = thickness;
        borderPaint.setStrokeWidth(thickness);
        invalidate();
    }

    public void setThumbImage(Drawable drawable) {
        thumbImage = drawable;
        invalidate();
    }

    public void setThumbSize(int size) {
        thumbSize = size;
        invalidate();
    }

    public void setOnSliderMovedListener(OnSliderMovedListener listener) {
        this.listener = listener;
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    /**
     * The ring leaves room for half the thumb (or half the border, if wider) inside the view.
     */
    private float ringRadius() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.min(w, h) / 2f - Math.max(thumbSize, borderThickness) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = centerX();
        float cy = centerY();
        float radius = ringRadius();
        canvas.drawCircle(cx, cy, radius, borderPaint);

        int thumbX = (int) (cx + radius * Math.cos(angle));
        int thumbY = (int) (cy - radius * Math.sin(angle));
        int half = thumbSize / 2;
        if (thumbImage != null) {
            thumbImage.setBounds(thumbX - half, thumbY - half, thumbX + half, thumbY + half);
            thumbImage.draw(canvas);
        } else {
            thumbPaint.setColor(borderPaint.getColor());
            canvas.drawCircle(thumbX, thumbY, half, thumbPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                angle = Math.atan2(centerY() - event.getY(), event.getX() - centerX());
                if (listener != null) {
                    // From the top instead of from three o'clock; atan2 gives (-pi, pi], so this
                    // lands in (-1.5 pi, 0.5 pi], i.e. (-0.75, 0.25] of a turn.
                    listener.onSliderMoved((angle - Math.PI / 2) / (2 * Math.PI));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 滑块移动回调, with the position described on the class.
     */
    public interface OnSliderMovedListener {
        void onSliderMoved(double pos);
    }
}
