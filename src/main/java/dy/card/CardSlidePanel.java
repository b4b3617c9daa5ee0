package dy.card;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import dy.bean.CardListItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.CardClickListener;
import unnamed.CardDislikeClickListener;
import unnamed.CardDragCallback;
import unnamed.CardLikeClickListener;
import unnamed.CardScrollGestureListener;

/**
 * 卡片滑动面板:一叠人才卡片,最上面一张可以拖动,向右滑出为"喜欢",向左滑出为"不考虑";
 * 卡片上的两个按钮也能让卡片滑出。滑出的卡片放回最底层并显示后面的数据。
 * Cards are CardItemViews built here; a child given in the layout stays put and cannot be dragged.
 */
public class CardSlidePanel extends ViewGroup {

    /**
     * 卡片切换回调
     */
    public interface CardSwitchListener {
        /**
         * 数据中第 index 条显示在最上面
         */
        void onShow(int index);

        /**
         * 第 index 条滑出,type 为 VANISH_TYPE_LEFT(不考虑)或 VANISH_TYPE_RIGHT(喜欢)
         */
        void onCardVanish(int index, int type);

        void onItemClick(View cardView, int index);
    }

    public static final int VANISH_TYPE_LEFT = 0;
    public static final int VANISH_TYPE_RIGHT = 1;

    private static final int VIEW_COUNT = 4;
    /**
     * Each card behind is this much smaller; at 0.92 or less a card cannot be dragged or clicked.
     */
    private static final float SCALE_STEP = 0.08f;
    /**
     * Drag distance (dp) at which the cards behind have moved up one place.
     */
    private static final int LINKAGE_DISTANCE_DP = 200;
    /**
     * A release further than this (dp) from home, or faster than FLING_VELOCITY, sends the card
     * away.
     */
    private static final int VANISH_DISTANCE_DP = 120;
    private static final int FLING_VELOCITY = 900;

    /**
     * Cards in stack order: index 0 is the top card.
     */
    private final List<View> viewList = new ArrayList<>();
    private View excludedView;
    private List<CardListItem> dataList;
    private CardSwitchListener cardSwitchListener;
    private final ViewDragHelper dragHelper;
    private final GestureDetectorCompat moveDetector;
    private final float density;
    private final int yOffsetStep;
    private boolean btnLock;
    /**
     * Data index of the top card.
     */
    private int currentIndex;
    /**
     * The card flying off and its vanish type, until it has left the panel.
     */
    private View vanishingView;
    private int vanishType;
    private int initLeft;
    private int initTop;

    public CardSlidePanel(Context context) {
        this(context, null);
    }

    public CardSlidePanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardSlidePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        yOffsetStep = (int) (10 * density);
        dragHelper = ViewDragHelper.create(this, 10f, new CardDragCallback(this, (byte) 0));
        moveDetector = new GestureDetectorCompat(context, new CardScrollGestureListener(this));
        for (int i = 0; i < VIEW_COUNT; i++) {
            CardItemView card = new CardItemView(context);
            card.setVisibility(View.INVISIBLE);
            if (card.ivUserPhoto != null) {
                card.ivUserPhoto.setOnClickListener(new CardClickListener(this));
            }
            if (card.rl_no_consider != null) {
                card.rl_no_consider.setOnClickListener(new CardDislikeClickListener(this));
            }
            if (card.rl_consider != null) {
                card.rl_consider.setOnClickListener(new CardLikeClickListener(this));
            }
            viewList.add(card);
        }
        // The top card is added last so it is drawn above the others.
        for (int i = VIEW_COUNT - 1; i >= 0; i--) {
            addView(viewList.get(i));
        }
        applyLevels();
    }

    // 供拖动、点击回调读取
    public static List<View> getViewList(CardSlidePanel panel) {
        return panel.viewList;
    }

    public static List<CardListItem> getDataList(CardSlidePanel panel) {
        return panel.dataList;
    }

    public static CardSwitchListener getItemClickListener(CardSlidePanel panel) {
        return panel.cardSwitchListener;
    }

    public static View getExcludedView(CardSlidePanel panel) {
        return panel.excludedView;
    }

    public static int getCurrentIndex(CardSlidePanel panel) {
        return panel.currentIndex;
    }

    /**
     * Dragging is locked while a button sends a card away and while a card is flying off.
     */
    public static boolean isDragLocked(CardSlidePanel panel) {
        return panel.btnLock || panel.vanishingView != null;
    }

    /**
     * 按钮点击,锁定拖动直到卡片滑出
     */
    public static void onButtonClick(CardSlidePanel panel) {
        panel.btnLock = true;
    }

    public void setCardSwitchListener(CardSwitchListener cardSwitchListener) {
        this.cardSwitchListener = cardSwitchListener;
    }

    /**
     * 设置数据。The list is kept by reference: a page appended to it later shows after the cards
     * already there when fillData is called again. A different list, or one whose item at the
     * current index has changed, starts again from its first item.
     */
    public void fillData(List<CardListItem> list) {
        View top = viewList.get(0);
        boolean topWasVisible = top.getVisibility() == View.VISIBLE;
        if (list != dataList || (topWasVisible && (currentIndex >= list.size() || list.get(currentIndex) != top.getTag()))) {
            currentIndex = 0;
            topWasVisible = false;
        }
        dataList = list;
        bindCards();
        if (!topWasVisible && top.getVisibility() == View.VISIBLE && cardSwitchListener != null) {
            cardSwitchListener.onShow(currentIndex);
        }
    }

    /**
     * 点击按钮让最上面的卡片滑出
     *
     * @param type VANISH_TYPE_LEFT 或 VANISH_TYPE_RIGHT
     */
    public void vanishOnBtnClick(int type) {
        View top = viewList.get(0);
        if (top.getVisibility() != View.VISIBLE || vanishingView != null || dataList == null
                || currentIndex >= dataList.size()) {
            btnLock = false;
            return;
        }
        vanishingView = top;
        vanishType = type;
        int finalLeft = type == VANISH_TYPE_RIGHT ? getWidth() : -top.getWidth();
        if (dragHelper.smoothSlideViewTo(top, finalLeft, initTop + yOffsetStep)) {
            startSettling();
        } else {
            orderViewStack();
        }
    }

    /**
     * 拖动中:后面的卡片随拖动距离放大上移,最上面卡片的左右提示随水平距离显现
     */
    public static void processMove(CardSlidePanel panel, View changedView) {
        int dx = changedView.getLeft() - panel.initLeft;
        int dy = changedView.getTop() - panel.initTop;
        float rate = Math.min(1f, (Math.abs(dx) + Math.abs(dy)) / (LINKAGE_DISTANCE_DP * panel.density));
        for (int i = 1; i < panel.viewList.size(); i++) {
            int level = Math.min(i, VIEW_COUNT - 2);
            int nextLevel = Math.min(i - 1, VIEW_COUNT - 2);
            float position = level - (level - nextLevel) * rate;
            View card = panel.viewList.get(i);
            card.setScaleX(1 - SCALE_STEP * position);
            card.setScaleY(1 - SCALE_STEP * position);
            card.setTranslationY(panel.yOffsetStep * position);
        }
        if (changedView instanceof CardItemView) {
            float alpha = Math.min(1f, Math.abs(dx) / (VANISH_DISTANCE_DP * panel.density));
            showIndicators((CardItemView) changedView, dx > 0 ? 0 : alpha, dx > 0 ? alpha : 0);
        }
    }

    /**
     * 松手:够远或够快则滑出,否则回到原位
     */
    public static void processRelease(CardSlidePanel panel, View releasedChild, float xvel) {
        int dx = releasedChild.getLeft() - panel.initLeft;
        float vanishDistance = VANISH_DISTANCE_DP * panel.density;
        int type = -1;
        if (dx > vanishDistance || (xvel > FLING_VELOCITY && dx > 0)) {
            type = VANISH_TYPE_RIGHT;
        } else if (dx < -vanishDistance || (xvel < -FLING_VELOCITY && dx < 0)) {
            type = VANISH_TYPE_LEFT;
        }
        if (type == -1) {
            panel.dragHelper.settleCapturedViewAt(panel.initLeft, panel.initTop);
        } else {
            panel.vanishingView = releasedChild;
            panel.vanishType = type;
            int finalLeft = type == VANISH_TYPE_RIGHT ? panel.getWidth() : -releasedChild.getWidth();
            panel.dragHelper.settleCapturedViewAt(finalLeft, releasedChild.getTop());
        }
        panel.startSettling();
    }

    /**
     * Moves the settling card one animation frame at a time; when it has arrived and was sent
     * away, the stack is reordered.
     */
    private final Runnable settleRunnable = new Runnable() {
        @Override
        public void run() {
            if (dragHelper.continueSettling(false)) {
                ViewCompat.postOnAnimation(CardSlidePanel.this, this);
            } else if (vanishingView != null) {
                orderViewStack();
            }
        }
    };

    private void startSettling() {
        removeCallbacks(settleRunnable);
        ViewCompat.postOnAnimation(this, settleRunnable);
    }

    /**
     * The card that left goes to the bottom of the stack with the next data item; listeners hear
     * of the vanished item and of the new top one.
     */
    private void orderViewStack() {
        View gone = vanishingView;
        int type = vanishType;
        vanishingView = null;
        int vanishedIndex = currentIndex;
        currentIndex++;

        viewList.remove(gone);
        viewList.add(gone);
        gone.offsetLeftAndRight(initLeft - gone.getLeft());
        gone.offsetTopAndBottom(initTop - gone.getTop());
        if (gone instanceof CardItemView) {
            showIndicators((CardItemView) gone, 0, 0);
        }
        // Drawing order follows the stack again: bottom card first, top card and the fixed
        // child last.
        for (int i = viewList.size() - 1; i >= 0; i--) {
            viewList.get(i).bringToFront();
        }
        if (excludedView != null) {
            excludedView.bringToFront();
        }
        applyLevels();
        bindCards();
        btnLock = false;

        if (cardSwitchListener != null) {
            cardSwitchListener.onCardVanish(vanishedIndex, type);
            if (currentIndex < dataList.size()) {
                cardSwitchListener.onShow(currentIndex);
            }
        }
    }

    /**
     * Each card shows the data item at currentIndex plus its place in the stack; cards past the
     * end of the data are hidden. A card keeps its item in its tag, so it is only refilled when
     * the item changes.
     */
    private void bindCards() {
        for (int i = 0; i < viewList.size(); i++) {
            View card = viewList.get(i);
            int dataIndex = currentIndex + i;
            if (dataList != null && dataIndex < dataList.size()) {
                CardListItem item = dataList.get(dataIndex);
                if (card.getTag() != item) {
                    ((CardItemView) card).fillData(item);
                    card.setTag(item);
                }
                card.setVisibility(View.VISIBLE);
            } else {
                card.setTag(null);
                card.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Scale and offset by place in the stack; the last card hides behind the third.
     */
    private void applyLevels() {
        for (int i = 0; i < viewList.size(); i++) {
            int level = Math.min(i, VIEW_COUNT - 2);
            View card = viewList.get(i);
            card.setScaleX(1 - SCALE_STEP * level);
            card.setScaleY(1 - SCALE_STEP * level);
            card.setTranslationY(yOffsetStep * level);
        }
    }

    private static void showIndicators(CardItemView card, float leftAlpha, float rightAlpha) {
        if (card.item_swipe_left_indicator != null) {
            card.item_swipe_left_indicator.setAlpha(leftAlpha);
        }
        if (card.item_swipe_right_indicator != null) {
            card.item_swipe_right_indicator.setAlpha(rightAlpha);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A child from the layout (for example a button bar) is the one view that is not a card.
        for (int i = 0; i < getChildCount(); i++) {
            if (!viewList.contains(getChildAt(i))) {
                excludedView = getChildAt(i);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean shouldIntercept = dragHelper.shouldInterceptTouchEvent(ev);
        // Only a real move is taken from the children, so taps still reach the card's buttons.
        boolean moved = moveDetector.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The helper must see the down event to capture the card on the following moves.
            dragHelper.processTouchEvent(ev);
        }
        return shouldIntercept && moved;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Room is left below the cards for the two that peek out from behind.
        int cardWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int cardHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom() - 2 * yOffsetStep);
        for (View card : viewList) {
            card.measure(MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cardHeight, MeasureSpec.EXACTLY));
        }
        if (excludedView != null) {
            measureChild(excludedView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        initLeft = getPaddingLeft();
        initTop = getPaddingTop();
        for (int i = 0; i < viewList.size(); i++) {
            View card = viewList.get(i);
            // A card being dragged or flying off keeps the place the drag helper gave it.
            if (card == vanishingView || (i == 0 && dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE)) {
                continue;
            }
            card.layout(initLeft, initTop, initLeft + card.getMeasuredWidth(), initTop + card.getMeasuredHeight());
            // Scaling keeps the bottom edge, so the cards behind peek out below.
            card.setPivotX(card.getMeasuredWidth() / 2f);
            card.setPivotY(card.getMeasuredHeight());
        }
        if (excludedView != null) {
            int left = (getWidth() - excludedView.getMeasuredWidth()) / 2;
            int top = getHeight() - getPaddingBottom() - excludedView.getMeasuredHeight();
            excludedView.layout(left, top, left + excludedView.getMeasuredWidth(), top + excludedView.getMeasuredHeight());
        }
    }
}
