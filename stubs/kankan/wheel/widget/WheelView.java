// Stand-in for the kankan wheel widget (kankan.wheel.widget.WheelView): a working vertical wheel picker that draws
// the visible items of its adapter around the current one, scrolls by touch (drag and fling) or setCurrentItem,
// and reports changes, scrolling and taps to its listeners.
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * 滚轮选择器。显示适配器中当前项及上下各 VISIBLE_ITEMS / 2 项，当前项居中并以底色和分隔线标出，
 * 其余项变淡。可拖动、甩动或 setCurrentItem 改变当前项；滚动停下时对齐到最近的一项。
 * 当前项每改变一次调用 OnWheelChangedListener，滚动开始/结束调用 OnWheelScrollListener，
 * 点击某一项调用 OnWheelClickedListener。
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private static final int OTHER_ITEMS_ALPHA = 0x70;
    private static final int CENTER_FILL_COLOR = 0x14000000;
    private static final int CENTER_LINE_COLOR = 0xFFCCCCCC;
    private static final int SCROLL_DURATION = 300;
    private static final int FRAME_DELAY = 16;

    private AbstractWheelTextAdapter viewAdapter;
    private int currentItem;
    /** 当前项相对中心的位移，像素；正值表示项向下移 */
    private int scrollingOffset;
    private int itemHeight;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

    /** 不挂到界面上的父布局，只用来生成、测量各项的视图 */
    private LinearLayout itemsParent;
    private final List<View> recycledViews = new ArrayList<>();
    private final Paint centerFillPaint = new Paint();
    private final Paint centerLinePaint = new Paint();

    private Scroller scroller;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VelocityTracker velocityTracker;
    private int touchSlop;
    private int minFlingVelocity;
    private int maxFlingVelocity;
    private float lastTouchY;
    private float downY;
    private boolean dragging;
    private boolean scrollingPerformed;
    private int lastScrollY;
    private boolean justifying;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        itemsParent = new LinearLayout(context);
        itemsParent.setOrientation(LinearLayout.VERTICAL);
        scroller = new Scroller(context, new DecelerateInterpolator());
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        centerFillPaint.setColor(CENTER_FILL_COLOR);
        centerLinePaint.setColor(CENTER_LINE_COLOR);
        centerLinePaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
    }

    public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        recycledViews.clear();
        itemHeight = 0;
        stopScrolling();
        int count = getItemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /** 设当前项；animated 时滚动过去（途经的每一项都报告改变），否则直接跳到该项 */
    public void setCurrentItem(int index, boolean animated) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        index = Math.max(0, Math.min(count - 1, index));
        if (index == currentItem && scrollingOffset == 0) {
            return;
        }
        if (animated && itemHeight > 0) {
            startScrolling();
            justifying = true;
            lastScrollY = 0;
            scroller.forceFinished(true);
            scroller.startScroll(0, 0, 0, (currentItem - index) * itemHeight - scrollingOffset, SCROLL_DURATION);
            scheduleFrame();
        } else {
            stopScrolling();
            scrollingOffset = 0;
            changeCurrentItem(index);
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void changeCurrentItem(int index) {
        int old = currentItem;
        if (old == index) {
            return;
        }
        currentItem = index;
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    // ---- measuring and drawing ----

    private View obtainItemView(int index, int slot) {
        View cached = slot < recycledViews.size() ? recycledViews.get(slot) : null;
        View view = viewAdapter.getItem(index, cached, itemsParent);
        if (view != null && view != cached) {
            if (slot < recycledViews.size()) {
                recycledViews.set(slot, view);
            } else {
                recycledViews.add(view);
            }
        }
        return view;
    }

    private void measureItem(View view, int width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int widthSpec = width > 0
                ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
    }

    /** 用第一项（或当前项）的视图量出项高 */
    private int computeItemHeight(int width) {
        if (getItemsCount() == 0) {
            return 0;
        }
        View view = obtainItemView(currentItem, 0);
        if (view == null) {
            return 0;
        }
        measureItem(view, width);
        return view.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            int maxWidth = 0;
            for (int i = 0; i < getItemsCount(); i++) {
                View view = obtainItemView(i, 0);
                if (view != null) {
                    measureItem(view, 0);
                    maxWidth = Math.max(maxWidth, view.getMeasuredWidth());
                }
            }
            width = maxWidth + getPaddingLeft() + getPaddingRight();
            width = Math.max(width, getSuggestedMinimumWidth());
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }
        itemHeight = computeItemHeight(width - getPaddingLeft() - getPaddingRight());
        int height = resolveSize(Math.max(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(),
                getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (count == 0 || contentWidth <= 0) {
            return;
        }
        if (itemHeight <= 0) {
            itemHeight = computeItemHeight(contentWidth);
            if (itemHeight <= 0) {
                return;
            }
        }
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        int centerTop = centerY - itemHeight / 2;

        canvas.drawRect(getPaddingLeft(), centerTop, getWidth() - getPaddingRight(), centerTop + itemHeight,
                centerFillPaint);

        int half = (getHeight() / itemHeight) / 2 + 1;
        int slot = 0;
        for (int index = currentItem - half; index <= currentItem + half; index++) {
            if (index < 0 || index >= count) {
                continue;
            }
            View view = obtainItemView(index, slot++);
            if (view == null) {
                continue;
            }
            measureItem(view, contentWidth);
            view.layout(0, 0, contentWidth, itemHeight);
            int top = centerTop + (index - currentItem) * itemHeight + scrollingOffset;
            canvas.save();
            canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom());
            canvas.translate(getPaddingLeft(), top);
            boolean current = index == currentItem;
            if (!current) {
                canvas.saveLayerAlpha(0, 0, contentWidth, itemHeight, OTHER_ITEMS_ALPHA);
            }
            view.draw(canvas);
            if (!current) {
                canvas.restore();
            }
            canvas.restore();
        }

        canvas.drawLine(getPaddingLeft(), centerTop, getWidth() - getPaddingRight(), centerTop, centerLinePaint);
        canvas.drawLine(getPaddingLeft(), centerTop + itemHeight, getWidth() - getPaddingRight(),
                centerTop + itemHeight, centerLinePaint);
    }

    // ---- scrolling ----

    /** 位移 delta 像素；越过半项即换当前项，两端最多越出半项。到了一端再也走不动时返回 false */
    private boolean doScroll(int delta) {
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return false;
        }
        scrollingOffset += delta;
        int steps = Math.round((float) scrollingOffset / itemHeight);
        int target = currentItem - steps;
        if (target < 0) {
            steps = currentItem;
            target = 0;
        } else if (target >= count) {
            steps = currentItem - (count - 1);
            target = count - 1;
        }
        int offset = scrollingOffset - steps * itemHeight;
        int limit = itemHeight / 2;
        offset = Math.max(-limit, Math.min(limit, offset));
        boolean moved = offset != scrollingOffset - delta || target != currentItem;
        scrollingOffset = offset;
        changeCurrentItem(target);
        invalidate();
        return moved;
    }

    private void startScrolling() {
        if (!scrollingPerformed) {
            scrollingPerformed = true;
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (scrollingPerformed) {
            scrollingPerformed = false;
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingFinished(this);
            }
        }
        invalidate();
    }

    private void stopScrolling() {
        scroller.forceFinished(true);
        handler.removeCallbacks(frame);
        justifying = false;
    }

    /** 停下后对齐到最近的一项 */
    private void justify() {
        justifying = true;
        if (scrollingOffset == 0) {
            justifying = false;
            finishScrolling();
            return;
        }
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, -scrollingOffset, SCROLL_DURATION);
        scheduleFrame();
    }

    private void scheduleFrame() {
        handler.removeCallbacks(frame);
        handler.postDelayed(frame, FRAME_DELAY);
    }

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            boolean running = scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0 && !doScroll(delta) && !justifying) {
                scroller.forceFinished(true);
                running = false;
            }
            if (running && !scroller.isFinished()) {
                scheduleFrame();
            } else if (justifying) {
                justifying = false;
                if (scrollingOffset != 0) {
                    doScroll(-scrollingOffset);
                }
                finishScrolling();
            } else {
                justify();
            }
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0 || itemHeight <= 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopScrolling();
                downY = event.getY();
                lastTouchY = downY;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                    lastTouchY = y;
                    startScrolling();
                }
                if (dragging) {
                    int delta = (int) (y - lastTouchY);
                    if (delta != 0) {
                        doScroll(delta);
                        lastTouchY += delta;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        lastScrollY = 0;
                        justifying = false;
                        scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                        scheduleFrame();
                    } else {
                        justify();
                    }
                } else {
                    int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
                    int index = currentItem + Math.round((event.getY() - centerY - scrollingOffset) / itemHeight);
                    if (index >= 0 && index < getItemsCount()) {
                        performClick();
                        for (OnWheelClickedListener listener : new ArrayList<>(clickingListeners)) {
                            listener.onItemClicked(this, index);
                        }
                    }
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    justify();
                }
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        return true;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scrollingPerformed) {
            stopScrolling();
            if (scrollingOffset != 0) {
                doScroll(-scrollingOffset);
            }
            finishScrolling();
        }
    }
}
