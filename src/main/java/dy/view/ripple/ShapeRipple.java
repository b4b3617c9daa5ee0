package dy.view.ripple;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import dy.view.ripple.model.Circle;

import unnamed.ShapeRippleUpdateListener;

/**
 * Endless ripple: waves of the given shape start at the centre one rippleInterval (seconds) apart
 * and grow to the view's edge within rippleDuration (milliseconds), fading as they grow. While
 * attached to a window it runs one repeating animation whose value (0 to 1 over one interval) is
 * the fraction of the interval since the newest wave started.
 */
public class ShapeRipple extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Circle rippleShape = new Circle();
    private float rippleInterval = 1f;
    private int rippleDuration = 1500;
    private float animationValue;
    private ValueAnimator animator;

    public ShapeRipple(Context context) {
        super(context);
        init();
    }

    public ShapeRipple(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShapeRipple(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.color_view_cyan));
    }

    public void setRippleShape(Circle rippleShape) {
        this.rippleShape = rippleShape;
        invalidate();
    }

    public void setRippleInterval(float seconds) {
        this.rippleInterval = seconds;
        if (animator != null) {
            startRipple();
        }
        invalidate();
    }

    public void setRippleDuration(int millis) {
        this.rippleDuration = millis;
        if (animator != null) {
            startRipple();
        }
    }

    public static void setAnimationValue(ShapeRipple ripple, Float value) {
        ripple.animationValue = value;
        ripple.invalidate();
    }

    private void startRipple() {
        stopRipple();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration((long) (rippleInterval * 1000f));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ShapeRippleUpdateListener(this));
        animator.start();
    }

    private void stopRipple() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startRipple();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRipple();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Waves alive at once: a 4000 ms duration with a 1 s interval keeps four on screen.
        int waves = Math.max(1, (int) Math.ceil(rippleDuration / (rippleInterval * 1000f)));
        float step = rippleInterval * 1000f / rippleDuration;
        int baseAlpha = paint.getAlpha();
        for (int i = 0; i < waves; i++) {
            float age = (animationValue + i) * step;
            if (age > 1f) {
                break;
            }
            paint.setAlpha((int) (baseAlpha * (1f - age)));
            rippleShape.draw(canvas, cx, cy, maxRadius * age, paint);
        }
        paint.setAlpha(baseAlpha);
    }
}
