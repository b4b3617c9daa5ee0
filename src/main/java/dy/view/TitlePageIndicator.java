package dy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import unnamed.SavedStateCreator;

/**
 * Title strip for a ViewPager: the current page's title in the middle and its neighbours half a
 * width to each side, sliding along while the pager scrolls. Under the strip runs a footer line
 * with the indicator of the style: a triangle or an underline under the middle title, or none.
 * Tapping the left or right third moves to the previous or next page.
 */
public class TitlePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private static final int SELECTED_COLOR = 0xffFC3863;
    private static final int TEXT_COLOR = 0xff757575;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint footerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float footerLineHeight;
    private final float indicatorHeight;
    private final float titlePadding;
    private final IndicatorStyle indicatorStyle = IndicatorStyle.Underline;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    private ViewPager viewPager;
    private int currentPage = -1;
    private float pageOffset;

    public TitlePageIndicator(Context context) {
        this(context, null);
    }

    public TitlePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        footerPaint.setColor(SELECTED_COLOR);
        footerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        footerLineHeight = dp(1);
        indicatorHeight = dp(4);
        titlePadding = dp(5);
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        pageOffset = 0;
        invalidate();
    }

    private int pageCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int height = (int) (fm.descent - fm.ascent + 2 * titlePadding + footerLineHeight + indicatorHeight)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0 || currentPage < 0) {
            return;
        }
        float width = getWidth();
        float position = currentPage + pageOffset;
        float bottom = getHeight() - getPaddingBottom();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = getPaddingTop() + titlePadding - fm.ascent;
        int nearest = Math.round(position);
        float middleTitleWidth = 0;
        for (int i = Math.max(0, currentPage - 2); i <= Math.min(count - 1, currentPage + 2); i++) {
            float x = width / 2f + (i - position) * width / 2f;
            CharSequence title = viewPager.getAdapter().getPageTitle(i);
            String text = title == null ? "" : title.toString();
            float textWidth = textPaint.measureText(text);
            if (x + textWidth / 2f < 0 || x - textWidth / 2f > width) {
                continue;
            }
            boolean selected = i == nearest;
            textPaint.setColor(selected ? SELECTED_COLOR : TEXT_COLOR);
            textPaint.setFakeBoldText(selected);
            canvas.drawText(text, x, baseline, textPaint);
            if (selected) {
                middleTitleWidth = textWidth;
            }
        }

        // Footer line along the bottom.
        canvas.drawRect(0, bottom - footerLineHeight, width, bottom, footerPaint);
        float cx = width / 2f;
        switch (indicatorStyle) {
            case Triangle:
                path.reset();
                path.moveTo(cx, bottom - footerLineHeight - indicatorHeight);
                path.lineTo(cx + indicatorHeight, bottom - footerLineHeight);
                path.lineTo(cx - indicatorHeight, bottom - footerLineHeight);
                path.close();
                canvas.drawPath(path, footerPaint);
                break;
            case Underline:
                float half = middleTitleWidth / 2f + titlePadding;
                canvas.drawRect(cx - half, bottom - footerLineHeight - indicatorHeight, cx + half,
                        bottom - footerLineHeight, footerPaint);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (viewPager == null || pageCount() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float third = getWidth() / 3f;
            if (event.getX() < third && currentPage > 0) {
                viewPager.setCurrentItem(currentPage - 1);
            } else if (event.getX() > 2 * third && currentPage < pageCount() - 1) {
                viewPager.setCurrentItem(currentPage + 1);
            }
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // While the pager scrolls, onPageScrolled keeps the position; a jump without scrolling
        // (setCurrentItem without smooth scroll) is taken here.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            currentPage = position;
            pageOffset = 0;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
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
     * 指示器样式
     */
    public enum IndicatorStyle {
        None, Triangle, Underline
    }

    /**
     * Keeps the current page over a restart of the activity.
     */
    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();
        int currentPage;

        SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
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
