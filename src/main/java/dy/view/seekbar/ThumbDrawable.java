package dy.view.seekbar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Round thumb of DiscreteSeekBar. While the value marker is open the marker grows out of the
 * thumb, so the thumb is hidden (animateToPressed) and drawn again once the marker has closed
 * (animateToNormal).
 */
public class ThumbDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean hidden;

    public ThumbDrawable(int color) {
        paint.setColor(color);
    }

    public void animateToPressed() {
        hidden = true;
        invalidateSelf();
    }

    public void animateToNormal() {
        hidden = false;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (hidden) {
            return;
        }
        Rect bounds = getBounds();
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(),
                Math.min(bounds.width(), bounds.height()) / 2f, paint);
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
