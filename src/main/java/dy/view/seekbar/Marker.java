package dy.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The value balloon of DiscreteSeekBar: a MarkerDrawable background with the value written in
 * its round top. It is as wide as the widest value (maxValue) needs and separation taller than
 * wide, so that, closed, its bottom circle covers the thumb. The value shows only while fully
 * open.
 */
public class Marker extends ViewGroup implements MarkerDrawable.MarkerAnimationListener {
    private static final int COLOR = 0xffFC3863;

    private final TextView number;
    private final MarkerDrawable markerDrawable;
    private final int thumbSize;
    private final int separation;
    private final int widthNeeded;
    private MarkerDrawable.MarkerAnimationListener listener;

    /**
     * attrs and defStyleAttr belong to the seek bar and are not applied to the marker.
     */
    public Marker(Context context, AttributeSet attrs, int defStyleAttr, String maxValue,
                  int thumbSize, int separation) {
        super(context);
        this.thumbSize = thumbSize;
        this.separation = separation;
        number = new TextView(context);
        number.setTextColor(Color.WHITE);
        number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        number.setGravity(Gravity.CENTER);
        number.setSingleLine(true);
        number.setVisibility(View.INVISIBLE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        int textWidth = (int) Math.ceil(number.getPaint().measureText(maxValue));
        widthNeeded = Math.max(textWidth + 2 * padding, thumbSize * 2);
        addView(number);

        markerDrawable = new MarkerDrawable(COLOR, thumbSize);
        markerDrawable.setCallback(this);
        markerDrawable.setMarkerListener(this);
        setWillNotDraw(false);
    }

    public void setMarkerAnimationListener(MarkerDrawable.MarkerAnimationListener listener) {
        this.listener = listener;
    }

    public void setValue(CharSequence value) {
        number.setText(value);
    }

    public void animateOpen() {
        markerDrawable.animateToPressed();
    }

    public void animateClose() {
        number.setVisibility(View.INVISIBLE);
        markerDrawable.animateToNormal();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(widthNeeded, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(widthNeeded, MeasureSpec.EXACTLY));
        setMeasuredDimension(widthNeeded, widthNeeded + separation + thumbSize / 2);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The value sits in the square top part, the balloon when open.
        number.layout(0, 0, widthNeeded, widthNeeded);
        markerDrawable.setBounds(0, 0, r - l, b - t);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        markerDrawable.draw(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == markerDrawable || super.verifyDrawable(who);
    }

    @Override
    public void onOpeningComplete() {
        number.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onOpeningComplete();
        }
    }

    @Override
    public void onClosingComplete() {
        if (listener != null) {
            listener.onClosingComplete();
        }
    }
}
