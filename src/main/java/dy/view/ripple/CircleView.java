/*
 * Image view that paints a filled cyan circle of 9dp radius in its top-left square, with an
 * optional bitmap scaled into the same square. disX and disY hold offsets that CircleViewGroup
 * writes and reads while placing the view. Drawing does not use them.
 */
package dy.view.ripple;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.ImageView;

import dy.util.Common;

public class CircleView extends ImageView {

    // 半径
    private float radius;

    // 画笔
    private Paint paint;

    // x、y坐标点
    private float disX, disY;

    // 圆形备用图片
    private Bitmap bitmap;

    public CircleView(Context context) {
        super(context);
        radius = Common.dip2px(getContext(), 9.0f);
        // The cast applies to radius before doubling, so a radius of 23.6 pixels gives a minimum
        // of 23 * 2 = 46.
        setMinimumWidth((int) radius * 2);
        setMinimumHeight((int) radius * 2);
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.color_view_cyan));
        paint.setAntiAlias(true);/*抗锯齿*/
    }

    public float getDisX() {
        return disX;
    }

    public void setDisX(float disX) {
        this.disX = disX;
    }

    public float getDisY() {
        return disY;
    }

    public void setDisY(float disY) {
        this.disY = disY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centring at (radius, radius) makes the circle touch the top and left edges.
        canvas.drawCircle(radius, radius, radius, paint);
        if (null != bitmap) {
            // Scales the bitmap into the square from 0 to twice the truncated radius, over the
            // circle.
            Rect rect = new Rect(0, 0, (int) radius * 2, (int) radius * 2);
            canvas.drawBitmap(bitmap, null, rect, paint);
        }
    }
}
