/*
 * A TextView that draws a light gray outline around its bounds and, when switched on through
 * isDraw, a filled triangle at the bottom center pointing up, and then draws the text on top. The
 * paints and path are created once in the constructors and reused on every draw.
 */
package dy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class MyTextView extends TextView {

    private Paint textPaint;
    private float textSize;
    private Paint borderPaint;
    private Path trianglePath;
    private Paint trianglePaint;
    /**
     * A boxed Boolean starting at false; onDraw reads it by auto-unboxing.
     */
    private Boolean triangleVisible = false;

    public MyTextView(Context context) {
        super(context);
        initPaints(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }

    /**
     * Called by all three constructors, so every creation path has non-null paints and a path
     * before the first onDraw.
     */
    private void initPaints(Context context) {
        textPaint = new Paint();
        trianglePath = new Path();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Align.CENTER);
        borderPaint = new Paint();
        borderPaint.setColor(Color.LTGRAY);
        borderPaint.setStyle(Style.STROKE);

        trianglePaint = new Paint();
        trianglePaint.setColor(context.getResources().getColor(2131100131));
    }

    /**
     * postInvalidate queues the redraw on the UI thread, so this may be called from a background
     * thread as well.
     */
    public void isDraw(final boolean flag) {
        this.triangleVisible = flag;
        this.postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // borderPaint uses the stroke style, so only the outline is drawn. With the default stroke
        // width of zero, that outline is a one-pixel hairline.
        canvas.drawRect(0, 0, getWidth(), getHeight(), borderPaint);
        //三角形的最大高度
        int triangleHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 7, getResources().getDisplayMetrics());

        if (triangleVisible) {
            // reset clears the previous frame's points, so each draw builds a fresh triangle
            // instead of adding to the old path.
            trianglePath.reset();
            // The tip sits triangleHeight above the bottom edge at the center, and the base spans
            // twice that along the bottom. For a 100 by 40 pixel view at density 1.0
            // (triangleHeight 7), the points are (50,33), (43,40) and (57,40).
            trianglePath.moveTo(getWidth() / 2, getHeight() - triangleHeight);
            trianglePath.lineTo(getWidth() / 2 - triangleHeight, getHeight());
            trianglePath.lineTo(getWidth() / 2 + triangleHeight, getHeight());
            canvas.drawPath(trianglePath, trianglePaint);
        }

        //绘制文本
        super.onDraw(canvas);
    }
}
