package dy.view.carouselManageLayout;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.CarouselLayoutRunnable;
import unnamed.CarouselPositionScroller;
import unnamed.CarouselSavedStateCreator;

/**
 * 旋转木马布局: one item in the middle of the RecyclerView and up to maxVisibleItems items on each
 * side of it, all of the first item's size, one item size apart along the orientation. The scroll
 * position is kept in pixels (item index times item size); with circleLayout the items repeat
 * endlessly in both directions. A PostLayoutListener may transform each child by its distance from
 * the middle (in items), and selection listeners hear when another item reaches the middle.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;
    private final boolean circleLayout;
    private final List<OnCenterItemSelectionListener> selectionListeners = new ArrayList<>();
    private PostLayoutListener postLayoutListener;
    private int maxVisibleItems = 2;
    private int itemWidth;
    private int itemHeight;
    private int scrollOffset;
    private int pendingScrollPosition = RecyclerView.NO_POSITION;
    private int centerItemPosition = RecyclerView.NO_POSITION;

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("orientation should be HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
        this.circleLayout = circleLayout;
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    /**
     * Items laid out on each side of the middle one.
     */
    public void setMaxVisibleItems(int maxVisibleItems) {
        if (maxVisibleItems <= 0) {
            throw new IllegalArgumentException("maxVisibleItems can't be less then 1");
        }
        this.maxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        selectionListeners.add(listener);
    }

    /**
     * Adapter position of the item in the middle, or NO_POSITION before the first layout.
     */
    public int getCenterItemPosition() {
        return centerItemPosition;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL && getChildCount() > 0;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL && getChildCount() > 0;
    }

    private int itemSize() {
        return orientation == HORIZONTAL ? itemWidth : itemHeight;
    }

    /**
     * Scroll position in items; 2.5 means halfway between items 2 and 3.
     */
    private float currentScrollPosition() {
        int size = itemSize();
        return size == 0 ? 0 : scrollOffset / (float) size;
    }

    private int adapterPosition(int layoutPosition, int itemCount) {
        return ((layoutPosition % itemCount) + itemCount) % itemCount;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0) {
            throw new IllegalArgumentException("position can't be less then 0. position is : " + position);
        }
        // Called while the RecyclerView may be laying out, so the change waits for the next frame.
        if (isAttachedToWindow()) {
            postOnAnimation(new CarouselLayoutRunnable(this, position));
        } else {
            applyScrollPosition(this, position);
        }
    }

    public static void applyScrollPosition(CarouselLayoutManager layoutManager, int position) {
        layoutManager.pendingScrollPosition = position;
        layoutManager.requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CarouselPositionScroller scroller = new CarouselPositionScroller(this, recyclerView.getContext(), position, state);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * Direction, along the orientation, in which the target lies: for the circle the shorter way
     * round.
     */
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }
        float diff = targetPosition - currentScrollPosition();
        if (circleLayout) {
            int count = getItemCount();
            diff = diff % count;
            if (diff > count / 2f) {
                diff -= count;
            } else if (diff < -count / 2f) {
                diff += count;
            }
        }
        float direction = Math.signum(diff);
        return orientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == HORIZONTAL ? scrollBy(dx, recycler, state) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == VERTICAL ? scrollBy(dy, recycler, state) : 0;
    }

    private int scrollBy(int distance, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || distance == 0 || itemSize() == 0) {
            return 0;
        }
        int consumed = distance;
        if (circleLayout) {
            scrollOffset += distance;
            int total = itemSize() * state.getItemCount();
            scrollOffset = ((scrollOffset % total) + total) % total;
        } else {
            int max = itemSize() * (state.getItemCount() - 1);
            int target = Math.max(0, Math.min(max, scrollOffset + distance));
            consumed = target - scrollOffset;
            scrollOffset = target;
        }
        fill(recycler, state);
        return consumed;
    }

    /**
     * Pixels to scroll so that the item nearest to the middle sits exactly in the middle.
     */
    public int getOffsetCenterView() {
        int size = itemSize();
        if (size == 0) {
            return 0;
        }
        return Math.round(currentScrollPosition()) * size - scrollOffset;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler);
            centerItemPosition = RecyclerView.NO_POSITION;
            return;
        }
        if (itemWidth == 0 || itemHeight == 0) {
            View first = recycler.getViewForPosition(0);
            addView(first);
            measureChildWithMargins(first, 0, 0);
            itemWidth = getDecoratedMeasuredWidth(first);
            itemHeight = getDecoratedMeasuredHeight(first);
            removeAndRecycleView(first, recycler);
        }
        if (pendingScrollPosition != RecyclerView.NO_POSITION) {
            scrollOffset = Math.min(pendingScrollPosition, itemCount - 1) * itemSize();
            pendingScrollPosition = RecyclerView.NO_POSITION;
        } else if (!circleLayout) {
            scrollOffset = Math.min(scrollOffset, (itemCount - 1) * itemSize());
        } else if (itemSize() > 0) {
            scrollOffset %= itemCount * itemSize();
        }
        fill(recycler, state);
    }

    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        float current = currentScrollPosition();
        int centerLayout = Math.round(current);
        int side = maxVisibleItems;
        if (circleLayout) {
            // The same item may not be shown twice.
            side = Math.min(side, (itemCount - 1) / 2);
        }
        detachAndScrapAttachedViews(recycler);

        // Farthest first, so that nearer items are drawn over them and the middle one last.
        for (int distance = side + 1; distance >= 0; distance--) {
            for (int sign = -1; sign <= 1; sign += 2) {
                if (distance == 0 && sign > 0) {
                    continue;
                }
                int layoutPosition = centerLayout + sign * distance;
                if (Math.abs(layoutPosition - current) > side + 0.5f) {
                    continue;
                }
                if (!circleLayout && (layoutPosition < 0 || layoutPosition >= itemCount)) {
                    continue;
                }
                layoutChild(recycler, adapterPosition(layoutPosition, itemCount), layoutPosition - current);
            }
        }

        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            removeAndRecycleView(holder.itemView, recycler);
        }

        int center = adapterPosition(centerLayout, itemCount);
        if (center != centerItemPosition) {
            centerItemPosition = center;
            for (OnCenterItemSelectionListener listener : selectionListeners) {
                listener.onCenterItemChanged(center);
            }
        }
    }

    private void layoutChild(RecyclerView.Recycler recycler, int adapterPosition, float positionToCenterDiff) {
        View view = recycler.getViewForPosition(adapterPosition);
        addView(view);
        measureChildWithMargins(view, 0, 0);
        int width = getDecoratedMeasuredWidth(view);
        int height = getDecoratedMeasuredHeight(view);
        int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2;
        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2;
        int shift = Math.round(positionToCenterDiff * itemSize());
        if (orientation == HORIZONTAL) {
            left += shift;
        } else {
            top += shift;
        }
        layoutDecorated(view, left, top, left + width, top + height);
        if (postLayoutListener != null) {
            postLayoutListener.transformChild(view, positionToCenterDiff, orientation);
        }
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        removeAllViews();
        itemWidth = 0;
        itemHeight = 0;
        scrollOffset = 0;
        centerItemPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return new CarouselSavedState(centerItemPosition);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof CarouselSavedState) {
            int position = ((CarouselSavedState) state).centerItemPosition;
            if (position != RecyclerView.NO_POSITION) {
                pendingScrollPosition = position;
            }
        }
    }

    /**
     * Changes a child after it has been laid out, by its distance from the middle in items
     * (negative before the middle item).
     */
    public interface PostLayoutListener {
        void transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    /**
     * 中心项改变回调
     */
    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    /**
     * The centred item, kept over a restart of the activity.
     */
    public static class CarouselSavedState implements Parcelable {
        public static final Parcelable.Creator CREATOR = new CarouselSavedStateCreator();
        final int centerItemPosition;

        CarouselSavedState(int centerItemPosition) {
            this.centerItemPosition = centerItemPosition;
        }

        /**
         * The byte only tells this reading constructor apart; it carries nothing.
         */
        public CarouselSavedState(Parcel in, byte unused) {
            centerItemPosition = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(centerItemPosition);
        }
    }
}
