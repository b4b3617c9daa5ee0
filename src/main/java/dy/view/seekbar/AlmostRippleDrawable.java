package dy.view.seekbar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import unnamed.AlmostRippleRunnable;

/**
 * Touch highlight behind the thumb, like a ripple: while pressed a translucent circle grows to the
 * drawable's size, on release it shrinks away again. Each change animates from the present size,
 * frame by frame through AlmostRippleRunnable.
 */
public class AlmostRippleDrawable extends Drawable {
    private static final int DURATION = 250;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private final Runnable updater = new AlmostRippleRunnable(this);
    private long startTime;
    private boolean running;
    private float fromScale;
    private float toScale;
    private float currentScale;

    public AlmostRippleDrawable(int color) {
        paint.setColor(color);
    }

    public static long getStartTime(AlmostRippleDrawable drawable) {
        return drawable.startTime;
    }

    public static int getDuration(AlmostRippleDrawable drawable) {
        return DURATION;
    }

    public static Interpolator getInterpolator(AlmostRippleDrawable drawable) {
        return drawable.interpolator;
    }

    public static Runnable getUpdater(AlmostRippleDrawable drawable) {
        return drawable.updater;
    }

    /**
     * Applies the interpolated fraction (0 to 1) of the running change.
     */
    public static void updateAnimation(AlmostRippleDrawable drawable, float fraction) {
        drawable.currentScale = drawable.fromScale + (drawable.toScale - drawable.fromScale) * fraction;
        drawable.invalidateSelf();
    }

    public static void markFinished(AlmostRippleDrawable drawable) {
        drawable.running = false;
    }

    public void animateToPressed() {
        animateTo(1f);
    }

    public void animateToNormal() {
        animateTo(0f);
    }

    private void animateTo(float scale) {
        if (running) {
            unscheduleSelf(updater);
        }
        fromScale = currentScale;
        toScale = scale;
        running = true;
        startTime = SystemClock.uptimeMillis();
        scheduleSelf(updater, startTime + 16);
    }

    @Override
    public void draw(Canvas canvas) {
        if (currentScale <= 0f) {
            return;
        }
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f * currentScale;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
