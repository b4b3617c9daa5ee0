package dy.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import unnamed.DiscreteSeekBarFrameListener;
import unnamed.DiscreteSeekBarMarkerListener;
import unnamed.DiscreteSeekBarRunnable;
import unnamed.DiscreteSeekBarStateCreator;
import unnamed.IdentityNumericTransformer;

/**
 * 离散拖动条: picks a whole number from 0 to 100. Dragging the thumb shows the value in a marker
 * above it; tapping the track moves the thumb there in a short animation. Inside a scrolling
 * container a touch first waits the tap timeout (the pending action), so that a scroll can still
 * take it.
 */
public class DiscreteSeekBar extends View {
    private static final int MIN = 0;
    private static final int MAX = 100;
    private static final int ACCENT_COLOR = 0xffFC3863;
    private static final int TRACK_COLOR = 0xffdddddd;
    private static final int RIPPLE_COLOR = 0x33FC3863;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ThumbDrawable thumb = new ThumbDrawable(ACCENT_COLOR);
    private final AlmostRippleDrawable ripple = new AlmostRippleDrawable(RIPPLE_COLOR);
    private final NumericTransformer numericTransformer = new IdentityNumericTransformer((byte) 0);
    private final Runnable pendingAction = new DiscreteSeekBarRunnable(this);
    private final Rect thumbBounds = new Rect();
    private final PopupIndicator indicator;
    private final int thumbSize;
    private final int touchSize;
    private final int trackHeight;
    private final int touchSlop;
    private AnimatorCompat positionAnimator;
    private int value = MIN;
    /**
     * Thumb position as a (possibly fractional) value; follows value except while animating.
     */
    private float animationPosition = MIN;
    private boolean dragging;
    private boolean pending;
    private float downX;

    public DiscreteSeekBar(Context context) {
        this(context, null);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbSize = dp(12);
        touchSize = dp(32);
        trackHeight = dp(2);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trackPaint.setColor(TRACK_COLOR);
        progressPaint.setColor(ACCENT_COLOR);
        thumb.setCallback(this);
        ripple.setCallback(this);
        indicator = new PopupIndicator(context, attrs, defStyleAttr,
                String.valueOf(numericTransformer.transform(MAX)), thumbSize, dp(5));
        indicator.setListener(new DiscreteSeekBarMarkerListener(this));
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    public static ThumbDrawable getThumb(DiscreteSeekBar seekBar) {
        return seekBar.thumb;
    }

    /**
     * Starts the drag that a touch inside a scrolling container was waiting for.
     */
    public static void performPendingAction(DiscreteSeekBar seekBar) {
        if (seekBar.pending) {
            seekBar.pending = false;
            seekBar.startDragging(seekBar.downX);
        }
    }

    /**
     * One frame of the tap animation: position is the value the thumb is drawn at.
     */
    public void setAnimationPosition(float position) {
        animationPosition = position;
        setValue(Math.round(position));
        updateThumbBounds();
        invalidate();
    }

    private void setValue(int newValue) {
        value = Math.max(MIN, Math.min(MAX, newValue));
        indicator.setValue(String.valueOf(numericTransformer.transform(value)));
    }

    private int trackLeft() {
        return getPaddingLeft() + touchSize / 2;
    }

    private int trackRight() {
        return getWidth() - getPaddingRight() - touchSize / 2;
    }

    private int valueAt(float x) {
        int width = trackRight() - trackLeft();
        if (width <= 0) {
            return value;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - trackLeft()) / width));
        return Math.round(MIN + fraction * (MAX - MIN));
    }

    private void updateThumbBounds() {
        int width = trackRight() - trackLeft();
        int cx = trackLeft() + Math.round(width * (animationPosition - MIN) / (MAX - MIN));
        int cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        thumbBounds.set(cx - thumbSize / 2, cy - thumbSize / 2, cx + thumbSize / 2, cy + thumbSize / 2);
        thumb.setBounds(thumbBounds);
        ripple.setBounds(cx - touchSize / 2, cy - touchSize / 2, cx + touchSize / 2, cy + touchSize / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = touchSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateThumbBounds();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = thumbBounds.exactCenterY();
        float half = trackHeight / 2f;
        canvas.drawRect(trackLeft(), cy - half, trackRight(), cy + half, trackPaint);
        canvas.drawRect(trackLeft(), cy - half, thumbBounds.exactCenterX(), cy + half, progressPaint);
        ripple.draw(canvas);
        thumb.draw(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == thumb || who == ripple || super.verifyDrawable(who);
    }

    private boolean insideScrollingContainer() {
        ViewParent parent = getParent();
        while (parent instanceof android.view.ViewGroup) {
            if (((android.view.ViewGroup) parent).shouldDelayChildPressedState()) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                if (insideScrollingContainer()) {
                    pending = true;
                    postDelayed(pendingAction, ViewConfiguration.getTapTimeout());
                } else {
                    startDragging(downX);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    updateDragging(event.getX());
                } else if (pending && Math.abs(event.getX() - downX) > touchSlop) {
                    // A sideways move before the timeout is a drag of the bar after all.
                    removeCallbacks(pendingAction);
                    pending = false;
                    startDragging(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (pending) {
                    // A tap: the thumb travels to the tapped value.
                    removeCallbacks(pendingAction);
                    pending = false;
                    animateToValue(valueAt(event.getX()));
                }
                stopDragging();
                return true;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(pendingAction);
                pending = false;
                stopDragging();
                return true;
            default:
                return true;
        }
    }

    private void animateToValue(int target) {
        if (positionAnimator != null) {
            positionAnimator.cancel();
        }
        positionAnimator = AnimatorCompat.create(animationPosition, target, new DiscreteSeekBarFrameListener(this));
        positionAnimator.setDuration(250);
        positionAnimator.start();
    }

    private void startDragging(float x) {
        if (positionAnimator != null) {
            positionAnimator.cancel();
        }
        dragging = true;
        setPressed(true);
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        ripple.animateToPressed();
        updateDragging(x);
        indicator.showIndicator(this, thumbBounds);
        if (indicator.isShowing()) {
            thumb.animateToPressed();
        }
    }

    private void updateDragging(float x) {
        int newValue = valueAt(x);
        animationPosition = newValue;
        setValue(newValue);
        updateThumbBounds();
        indicator.move(this, thumbBounds.centerX());
        invalidate();
    }

    private void stopDragging() {
        if (!dragging) {
            return;
        }
        dragging = false;
        setPressed(false);
        ripple.animateToNormal();
        if (indicator.isShowing()) {
            // The thumb comes back once the marker has closed (DiscreteSeekBarMarkerListener).
            indicator.dismiss();
        } else {
            thumb.animateToNormal();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(pendingAction);
        indicator.dismissComplete();
        super.onDetachedFromWindow();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        CustomState state = new CustomState(super.onSaveInstanceState());
        state.value = value;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof CustomState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        CustomState custom = (CustomState) state;
        super.onRestoreInstanceState(custom.getSuperState());
        animationPosition = custom.value;
        setValue(custom.value);
        updateThumbBounds();
        invalidate();
    }

    /**
     * Turns a value into the number shown in the marker.
     */
    public abstract static class NumericTransformer {
        public abstract int transform(int value);
    }

    /**
     * Keeps the value over a restart of the activity.
     */
    public static class CustomState extends BaseSavedState {
        public static final Parcelable.Creator CREATOR = new DiscreteSeekBarStateCreator();
        int value;

        CustomState(Parcelable superState) {
            super(superState);
        }

        public CustomState(Parcel in) {
            super(in);
            value = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(value);
        }
    }
}
