package dy.util;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import unnamed.DrawerArrowRenderer;
import unnamed.PathPositionTracker;

/**
 * 菜单/返回箭头图标: three bars that form the "hamburger" menu icon at progress 0 and a back arrow
 * at progress 1. Each end of each bar walks its own path (DrawerArrowRenderer,
 * PathPositionTracker); the renderers share the point arrays and scratch values kept here. Each
 * line is drawn inset by half the stroke width at both ends, so that the round caps stay inside
 * the designed length.
 */
public class DrawerArrowDrawable extends Drawable {

    /**
     * Bar end positions as fractions of the bounds: {start x, start y, end x, end y} for the menu
     * icon and for the arrow, top, middle and bottom bar.
     */
    private static final float[][] MENU = {
            {0.2f, 0.3f, 0.8f, 0.3f}, {0.2f, 0.5f, 0.8f, 0.5f}, {0.2f, 0.7f, 0.8f, 0.7f}};
    private static final float[][] ARROW = {
            {0.2f, 0.5f, 0.45f, 0.25f}, {0.15f, 0.5f, 0.85f, 0.5f}, {0.2f, 0.5f, 0.45f, 0.75f}};

    private final Paint paint;
    private final int size;
    private final float[] startPoint = new float[2];
    private final float[] endPoint = new float[2];
    private final DrawerArrowRenderer[] renderers = new DrawerArrowRenderer[3];
    private float deltaX;
    private float deltaY;
    private float lineLength;
    private float startRatio;
    private float endRatio;
    private float progress;
    private final float inset;

    public DrawerArrowDrawable(Resources resources) {
        float density = resources.getDisplayMetrics().density;
        size = (int) (24 * density + 0.5f);
        float strokeWidth = 2 * density;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        inset = strokeWidth / 2;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        for (int i = 0; i < renderers.length; i++) {
            PathPositionTracker start = new PathPositionTracker(
                    halfPath(bounds, MENU[i][0], MENU[i][1], ARROW[i][0], ARROW[i][1], true),
                    halfPath(bounds, MENU[i][0], MENU[i][1], ARROW[i][0], ARROW[i][1], false), (byte) 0);
            PathPositionTracker end = new PathPositionTracker(
                    halfPath(bounds, MENU[i][2], MENU[i][3], ARROW[i][2], ARROW[i][3], true),
                    halfPath(bounds, MENU[i][2], MENU[i][3], ARROW[i][2], ARROW[i][3], false), (byte) 0);
            renderers[i] = new DrawerArrowRenderer(this, start, end, (byte) 0);
        }
    }

    /**
     * First or second half of the straight way from (fromX, fromY) to (toX, toY), in pixels.
     */
    private static Path halfPath(Rect bounds, float fromX, float fromY, float toX, float toY, boolean firstHalf) {
        float midX = (fromX + toX) / 2;
        float midY = (fromY + toY) / 2;
        Path path = new Path();
        if (firstHalf) {
            path.moveTo(x(bounds, fromX), y(bounds, fromY));
            path.lineTo(x(bounds, midX), y(bounds, midY));
        } else {
            path.moveTo(x(bounds, midX), y(bounds, midY));
            path.lineTo(x(bounds, toX), y(bounds, toY));
        }
        return path;
    }

    private static float x(Rect bounds, float fraction) {
        return bounds.left + bounds.width() * fraction;
    }

    private static float y(Rect bounds, float fraction) {
        return bounds.top + bounds.height() * fraction;
    }

    @Override
    public void draw(Canvas canvas) {
        for (DrawerArrowRenderer renderer : renderers) {
            if (renderer != null) {
                renderer.draw(canvas);
            }
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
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

    public static float[] getStartPoint(DrawerArrowDrawable d) {
        return d.startPoint;
    }

    public static float[] getEndPoint(DrawerArrowDrawable d) {
        return d.endPoint;
    }

    public static float getDeltaX(DrawerArrowDrawable d) {
        return d.deltaX;
    }

    public static void setDeltaX(DrawerArrowDrawable d, float deltaX) {
        d.deltaX = deltaX;
    }

    public static float getDeltaY(DrawerArrowDrawable d) {
        return d.deltaY;
    }

    public static void setDeltaY(DrawerArrowDrawable d, float deltaY) {
        d.deltaY = deltaY;
    }

    public static float getLineLength(DrawerArrowDrawable d) {
        return d.lineLength;
    }

    public static void setLineLength(DrawerArrowDrawable d, float lineLength) {
        d.lineLength = lineLength;
    }

    public static float getStartRatio(DrawerArrowDrawable d) {
        return d.startRatio;
    }

    public static void setStartRatio(DrawerArrowDrawable d, float startRatio) {
        d.startRatio = startRatio;
    }

    public static float getEndRatio(DrawerArrowDrawable d) {
        return d.endRatio;
    }

    public static void setEndRatio(DrawerArrowDrawable d, float endRatio) {
        d.endRatio = endRatio;
    }

    /**
     * 0 shows the menu icon, 1 the arrow.
     */
    public static float getProgress(DrawerArrowDrawable d) {
        return d.progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    public static float getInset(DrawerArrowDrawable d) {
        return d.inset;
    }

    public static boolean hasInset(DrawerArrowDrawable d) {
        return d.inset > 0;
    }

    public static Paint getPaint(DrawerArrowDrawable d) {
        return d.paint;
    }
}
