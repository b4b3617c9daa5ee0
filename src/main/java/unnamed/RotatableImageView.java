/*
 * ImageView that draws its content rotated by a whole-degree angle around its centre. setAngle
 * stores the angle and invalidates the view so it redraws.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

public final class RotatableImageView extends ImageView {
    private int angle;

    public RotatableImageView(Context context) {
        super(context);
    }

    public final void setAngle(int angle) {
        this.angle = angle;
        invalidate();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // The canvas is rotated before super.onDraw so the image is painted already rotated. The
        // centre uses integer division, so a 33 px width pivots at 16.
        canvas.rotate(angle, getWidth() / 2, getHeight() / 2);
        super.onDraw(canvas);
    }
}
