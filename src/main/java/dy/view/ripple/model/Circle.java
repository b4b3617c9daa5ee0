package dy.view.ripple.model;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Round ripple shape: each wave of a ShapeRipple is drawn as a circle of the wave's radius.
 */
public class Circle {

    public void draw(Canvas canvas, float x, float y, float radius, Paint paint) {
        canvas.drawCircle(x, y, radius, paint);
    }
}
