package dy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import unnamed.IndicatorFadeRunnable;
import unnamed.UnderlinePageIndicatorTask;
import unnamed.UnderlineSavedStateCreator;

/**
 * Underline for a ViewPager: a bar one page-width (width / page count) wide that follows the
 * pager's scroll. Once the pager has rested for FADE_DELAY ms the bar fades out in 30 ms steps
 * over FADE_LENGTH ms; the next scroll shows it again at full strength.
 */
public class UnderlinePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private static final int FADE_DELAY = 300;
    private static final int FADE_LENGTH = 400;
    private static final int FADE_FRAME_MS = 30;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int fadeStep = 0xFF / (FADE_LENGTH / FADE_FRAME_MS);
    private final Runnable fadeRunnable = new IndicatorFadeRunnable(this);
    private final Runnable fadeStarter = new UnderlinePageIndicatorTask(this);
    private ViewPager viewPager;
    private int currentPage;
    private float positionOffset;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    /**
     * True from the moment the pager rests until the next scroll: the bar may fade.
     */
    private boolean fading;

    public UnderlinePageIndicator(Context context) {
        this(context, null);
    }

    public UnderlinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xffFC3863);
    }

    public static Paint getPaint(UnderlinePageIndicator indicator) {
        return indicator.paint;
    }

    public static boolean isFading(UnderlinePageIndicator indicator) {
        return indicator.fading;
    }

    public static int getFadeStep(UnderlinePageIndicator indicator) {
        return indicator.fadeStep;
    }

    /**
     * Whether the delayed start may begin the fade: only while the pager is still at rest.
     */
    public static boolean shouldRepost(UnderlinePageIndicator indicator) {
        return indicator.fading && indicator.scrollState == ViewPager.SCROLL_STATE_IDLE;
    }

    public static Runnable getRepostRunnable(UnderlinePageIndicator indicator) {
        return indicator.fadeRunnable;
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        positionOffset = 0;
        invalidate();
        scheduleFade();
    }

    private void scheduleFade() {
        fading = true;
        removeCallbacks(fadeStarter);
        postDelayed(fadeStarter, FADE_DELAY);
    }

    private void showFully() {
        fading = false;
        removeCallbacks(fadeStarter);
        removeCallbacks(fadeRunnable);
        paint.setAlpha(0xFF);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return;
        }
        float pageWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float left = getPaddingLeft() + pageWidth * (currentPage + positionOffset);
        canvas.drawRect(left, getPaddingTop(), left + pageWidth, getHeight() - getPaddingBottom(), paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        this.positionOffset = positionOffset;
        if (scrollState != ViewPager.SCROLL_STATE_IDLE) {
            showFully();
        } else {
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            scheduleFade();
        } else {
            showFully();
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            currentPage = position;
            positionOffset = 0;
            showFully();
            scheduleFade();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(fadeStarter);
        removeCallbacks(fadeRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.currentPage = currentPage;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        currentPage = saved.currentPage;
        requestLayout();
    }

    /**
     * Keeps the current page over a restart of the activity.
     */
    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator CREATOR = new UnderlineSavedStateCreator();
        int currentPage;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * The byte only tells this reading constructor apart; it carries nothing.
         */
        public SavedState(Parcel in, byte unused) {
            super(in);
            currentPage = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(currentPage);
        }
    }
}
