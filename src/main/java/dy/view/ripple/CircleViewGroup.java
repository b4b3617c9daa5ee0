/*
 * Scatters one CircleView per OrderData entry at random spots inside a square area. setDatas adds
 * the children and asks for layout. onMeasure sizes the group and squares the working area to its
 * shorter side. onLayout then draws fresh random offsets for every child on each pass, so
 * positions change whenever layout runs. Every child must be a CircleView, as onLayout casts each
 * one.
 */
package dy.view.ripple;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.OrderData;

import java.util.ArrayList;
import java.util.Random;

public class CircleViewGroup extends ViewGroup {
    // 直径
    private int diameter;
    private int height;
    private ArrayList<OrderData> orderData;

    public CircleViewGroup(Context context) {
        super(context);
    }

    public CircleViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 测量
    private static int measureSize(int measureSpec) {
        int result = 300;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {// 明确
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) { // 不超过给定大小
            result = Math.min(result, specSize);
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec));
        // Children get the parent's specs, and each CircleView keeps at least its twice-radius
        // minimum.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        diameter = getMeasuredWidth();
        height = getMeasuredHeight();
        // Makes the working area square: a measured 300 by 200 group leaves diameter and height
        // both 200.
        diameter = Math.min(diameter, height);
        height = diameter;

        Log.i("aab", "widthMeasureSpec = " + widthMeasureSpec);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        Log.i("aab", "childCount = " + childCount);

        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            Random random = new Random();
            // 计算x坐标点
            float x = (float) random.nextDouble() * diameter / 2;
            Log.i("aab", "x = " + x);
            ((CircleView) view).setDisX(x);
            float y = (float) random.nextDouble() * diameter / 2;
            Log.i("aab", "y = " + y);
            ((CircleView) view).setDisY(y);
            // Adds half the square to each offset, so a child's top-left lands in the lower-right
            // quarter. With diameter 200 and x 37.5, left is 37 + 100 = 137, and the right edge
            // adds the child's measured width, so it can extend past the square.
            view.layout((int) ((CircleView) view).getDisX() + diameter / 2,
                    (int) ((CircleView) view).getDisY() + height / 2,
                    (int) ((CircleView) view).getDisX() + view.getMeasuredWidth() + diameter / 2,
                    (int) ((CircleView) view).getDisY() + view.getMeasuredHeight() + height / 2);
        }
        invalidate();
    }

    public void setDatas(ArrayList<OrderData> orderData, ImageLoader imageLoader) {
        this.orderData = orderData;
        // Adds one child per entry without removing earlier ones, so repeated calls accumulate
        // circles.
        for (int i = 0; i < orderData.size(); i++) {
            CircleView circleView = new CircleView(getContext());
            addView(circleView);
        }
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.i("aab", "onDraw: childCount = " + getChildCount());
        invalidate();
    }
}
