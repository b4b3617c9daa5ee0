package dy.view.seekbar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import unnamed.MarkerDrawableRunnable;

/**
 * Background of the value marker. Closed it is a circle of the thumb's size at the bottom of its
 * bounds, where the thumb is; opening, it grows and rises into a round balloon at the top that
 * points down to the thumb. Open and close animate from the present state through
 * MarkerDrawableRunnable, and the listener hears when either has finished.
 */
public class MarkerDrawable extends Drawable {
    private static final int DURATION = 200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private final Runnable updater = new MarkerDrawableRunnable(this);
    private final float closedSize;
    private MarkerAnimationListener markerListener;
    private long startTime;
    private boolean running;
    private float fromOpen;
    private float toOpen;
    private float openFraction;

    public MarkerDrawable(int color, int closedSize) {
        paint.setColor(color);
        this.closedSize = closedSize;
    }

    public void setMarkerListener(MarkerAnimationListener markerListener) {
        this.markerListener = markerListener;
    }

    public static long getStartTime(MarkerDrawable drawable) {
        return drawable.startTime;
    }

    public static int getDuration(MarkerDrawable drawable) {
        return DURATION;
    }

    public static Interpolator getInterpolator(MarkerDrawable drawable) {
        return drawable.interpolator;
    }

    public static Runnable getUpdater(MarkerDrawable drawable) {
        return drawable.updater;
    }

    /**
     * Applies the interpolated fraction (0 to 1) of the running open or close.
     */
    public static void updateAnimation(MarkerDrawable drawable, float fraction) {
        drawable.openFraction = drawable.fromOpen + (drawable.toOpen - drawable.fromOpen) * fraction;
        drawable.invalidateSelf();
    }

    public static void markFinished(MarkerDrawable drawable) {
        drawable.running = false;
    }

    public static void notifyAnimationEnd(MarkerDrawable drawable) {
        if (drawable.markerListener == null) {
            return;
        }
        if (drawable.toOpen > 0f) {
            drawable.markerListener.onOpeningComplete();
        } else {
            drawable.markerListener.onClosingComplete();
        }
    }

    public void animateToPressed() {
        animateTo(1f);
    }

    public void animateToNormal() {
        animateTo(0f);
    }

    private void animateTo(float open) {
        if (running) {
            unscheduleSelf(updater);
        }
        fromOpen = openFraction;
        toOpen = open;
        running = true;
        startTime = SystemClock.uptimeMillis();
        scheduleSelf(updater, startTime + 16);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float width = bounds.width();
        float closedRadius = Math.min(closedSize, width) / 2f;
        float openRadius = width / 2f;
        float radius = closedRadius + (openRadius - closedRadius) * openFraction;
        float cx = bounds.exactCenterX();
        float closedCy = bounds.bottom - closedRadius;
        float openCy = bounds.top + openRadius;
        float cy = closedCy + (openCy - closedCy) * openFraction;
        canvas.drawCircle(cx, cy, radius, paint);
        if (openFraction > 0f) {
            // Pointer from the balloon down to the thumb.
            float half = radius * 0.7f;
            path.reset();
            path.moveTo(cx - half, cy + half);
            path.lineTo(cx, bounds.bottom);
            path.lineTo(cx + half, cy + half);
            path.close();
            canvas.drawPath(path, paint);
        }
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

    /**
     * Told when the marker has fully opened or fully closed.
     */
    public interface MarkerAnimationListener {
        void onOpeningComplete();

        void onClosingComplete();
    }
}
