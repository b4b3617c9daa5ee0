/*
 * Draws a radar: a filled disc, three stroked rings, a sweep bitmap that turns while searching,
 * and scattered point markers. Geometry that depends on size is computed once, in onMeasure, and
 * onDraw reuses it on every frame. setSearching turns the sweep animation on or off; while it is
 * on, onDraw keeps it going by calling invalidate on itself. addPoint raises the number of points
 * wanted. Each draw places at most one new random point until the list catches up, and the newest
 * point is drawn with the highlight bitmap.
 */
package dy.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@SuppressLint("DrawAllocation")
public class RadarView extends View {

    private Paint paint;
    private Context context;

    /**
     * centerX and centerY mark the middle of the view, radius is half the width, margin is a tenth
     * of the width, and ringStep is the gap between the rings.
     */
    int centerY;
    int centerX;
    int radius;
    int margin;
    int ringStep;

    private int viewHeight;
    private int viewWidth;

    /**
     * sweepBitmap is null until the first onMeasure that sets it, and onDraw needs it.
     */
    private Bitmap sweepBitmap;
    private Bitmap pointBitmap;
    private Bitmap highlightBitmap;

    /**
     * sweepAngle grows while searching is true; pointCount is how many points are wanted, and
     * points holds the ones already placed.
     */
    private boolean searching = false;
    private int sweepAngle = 0;
    private int pointCount = 0;

    private List<String> points = new ArrayList<>();

    private Random random = new Random();


    public RadarView(Context context) {
        super(context);
        init(context);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    /**
     * Every constructor calls this, so the two point bitmaps are decoded once for each view.
     */
    private void init(Context context) {
        paint = new Paint();
        this.context = context;
        pointBitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(this.context.getResources(),
                R.drawable.radar_point));
        highlightBitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(this.context.getResources(),
                R.drawable.radar_point_highlight));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs only while one of the sizes is still 0, so later measure passes keep the first
        // values even when the size changes.
        if (viewWidth == 0 || viewHeight == 0) {
            int _viewWidth = getSuggestedMinimumWidth();
            int _viewHeight =  getSuggestedMinimumHeight();
            viewWidth = measureSize(widthMeasureSpec, _viewWidth);
            viewHeight = measureSize(heightMeasureSpec, _viewHeight);
            // For a width of 400: margin is 40, the sweep is scaled to 360×360, radius is 200 and
            // ringStep is 360/4/2 = 45.
            margin = viewWidth / 10;

            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.radar_sweep);
            // Both sides are scaled from the width, so the sweep bitmap is square and the height
            // plays no part in its size.
            sweepBitmap = Bitmap.createScaledBitmap(bitmap, viewWidth - margin, viewWidth - margin, false);

            centerX = viewWidth / 2;
            centerY = viewHeight / 2;
            radius = viewWidth / 2;
            ringStep = (viewWidth - margin) / 4 / 2;

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        paint.setAntiAlias(true);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xffb8dcfc);
        paint.setColor(0x0f3278b4);
        // The outer disc has radius ringStep*4, which is 180 for a width of 400, half the side of
        // the sweep bitmap.
        canvas.drawCircle(centerX, centerY, ringStep * 4, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xff31c9f2);
        canvas.drawCircle(centerX, centerY, ringStep * 3, paint);
        canvas.drawCircle(centerX, centerY, ringStep * 2, paint);
        canvas.drawCircle(centerX, centerY, ringStep * 1, paint);

        double rad45 = Math.toRadians(45);
        int x45 = (int) (Math.cos(rad45) * ringStep * 3);
        int y45 = (int) (Math.sin(rad45) * ringStep * 3);
        double rad225 = Math.toRadians(225);
        int x225 = (int) (Math.cos(rad225) * ringStep * 3);
        int y225 = (int) (Math.sin(rad225) * ringStep * 3);
        double rad135 = Math.toRadians(135);
        int x135 = (int) (Math.cos(rad135) * ringStep * 3);
        int y135 = (int) (Math.sin(rad135) * ringStep * 3);
        double rad315 = Math.toRadians(315);
        int x315 = (int) (Math.cos(rad315) * ringStep * 3);
        int y315 = (int) (Math.sin(rad315) * ringStep * 3);

        // save and restore keep the rotation to the sweep bitmap only, so the rings and points are
        // not rotated.
        canvas.save();
        if (searching) {
            canvas.rotate(sweepAngle, centerX, centerY);
            canvas.drawBitmap(sweepBitmap, centerX - sweepBitmap.getWidth() / 2, centerY - sweepBitmap.getHeight() / 2, null);
            // The sweep turns 3 degrees on each drawn frame. Once searching stops, the else branch
            // draws the sweep with no rotation.
            sweepAngle += 3;
        } else {
            canvas.drawBitmap(sweepBitmap, centerX - sweepBitmap.getWidth() / 2, centerY - sweepBitmap.getHeight() / 2, null);

        }
        canvas.restore();
        if (pointCount > 0) {
            // points are kept as "x/y" strings; a new random one is added per requested point
            if (pointCount > points.size()) {
                // x and y are each in [ringStep, 7·ringStep), for example 45 to 314 when ringStep
                // is 45. They are the top-left corner of the bitmap in view coordinates.
                int _radius = ringStep;
                int x = _radius + random.nextInt(ringStep * 6);
                int y = _radius + random.nextInt(ringStep * 6);
                String point = x + "/" + y;
                points.add(point);
            }
            // All stored points are drawn on every frame, and the last one added gets the
            // highlight bitmap.
            for (int i = 0; i < points.size(); i++) {
                String p = points.get(i);
                String[] xy = p.split("/");
                if (i < points.size() - 1 ) {
                    canvas.drawBitmap(pointBitmap, Integer.parseInt(xy[0]), Integer.parseInt(xy[1]), null);
                } else {
                    canvas.drawBitmap(highlightBitmap, Integer.parseInt(xy[0]), Integer.parseInt(xy[1]), null);
                }
            }
        }
        // Asking for another frame from inside onDraw keeps the sweep moving until
        // setSearching(false) is called.
        if (searching) {
            invalidate();
        }
    }

    public void setSearching(boolean start) {
        searching = start;
        invalidate();
    }

    /**
     * The point itself is created during the next draw and not here.
     */
    public void addPoint() {
        pointCount++;
        invalidate();
    }

    /**
     * Takes the spec size for EXACTLY, the smaller of spec and default for AT_MOST, and the
     * default for UNSPECIFIED. For example, AT_MOST 500 with a default of 300 gives 300.
     */
    private static int measureSize(int measureSpec, int defaultSize) {
        int result = defaultSize;
        int specSize = MeasureSpec.getSize(measureSpec);

        int specMode = MeasureSpec.getMode(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = defaultSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(specSize, defaultSize);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            default:
                result = specSize;
                break;
        }
        return result;
    }
}
