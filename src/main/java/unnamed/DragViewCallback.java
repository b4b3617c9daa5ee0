/*
 * Drives vertical dragging of DragViewItem children inside a VerticalDragGroup through
 * ViewDragHelper. During a drag, each new top is clamped between the position that shows the child
 * at its maximum height and the one that shows its normal height. The clamped top is stored in the
 * group's child-top map by view id, and the child's height is reset so its bottom stays at the
 * group's bottom. On release, the stored top decides whether the child settles at normal height or
 * opens to maximum height. Only the opening case notifies the group's drag-finish listener.
 */
package unnamed;

import android.support.v4.widget.ViewDragHelper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.peldavik.base.ui.view.dragview.DragViewItem;
import com.peldavik.base.ui.view.dragview.VerticalDragGroup;

public final class DragViewCallback extends ViewDragHelper.Callback {
    /**
     * Group whose measured size, child-top map, drag helper and finish listener all of these
     * callbacks use.
     */
    final VerticalDragGroup dragGroup;

    public DragViewCallback(VerticalDragGroup verticalDragGroup) {
        dragGroup = verticalDragGroup;
    }

    public boolean tryCaptureView(View child, int pointerId) {
        Log.d("DragViewGroup", "tryCaptureView: ");
        // Only visible DragViewItem children can be captured; any other child is left alone.
        return child.getVisibility() == View.VISIBLE && child instanceof DragViewItem;
    }

    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Always 0, so captured children never move sideways.
        return 0;
    }

    public int clampViewPositionVertical(View child, int top, int dy) {
        Log.d("DragViewGroup", "clampViewPositionVertical: " + top);

        if (!(child instanceof DragViewItem)) {
            return 0;
        }

        final int parentHeight = dragGroup.getMeasuredHeight();
        DragViewItem item = (DragViewItem) child;

        // Example: with group height 1000, max height 600 and normal height 200, tops are clamped
        // to the range 400..800. The lower limit is applied first, so if max height were below
        // normal height the bottom bound would win.
        final int topBound = parentHeight - item.getMaxHeight();
        final int bottomBound = dragGroup.getMeasuredHeight() - item.getNormalHeight();

        int vTop = top;

        if (vTop < topBound) {
            vTop = topBound;
        }

        if (vTop > bottomBound) {
            vTop = bottomBound;
        }

        // Stored so onViewReleased can read the last clamped top. Keying by view id means dragged
        // children need distinct ids.
        VerticalDragGroup.getChildTopMap(dragGroup).put(child.getId(), vTop);

        return vTop;
    }

    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        super.onViewReleased(releasedChild, xvel, yvel);

        if (!(releasedChild instanceof DragViewItem)) {
            return;
        }

        DragViewItem item = (DragViewItem) releasedChild;
        final int normalHeight = item.getNormalHeight();
        final int maxHeight = item.getMaxHeight();

        // The threshold lies halfway between the two settle positions. Example with 1000/200/600:
        // decideTop = 1000 - 400 = 600, so a top of 700 settles at 800 (normal) and a top of 500
        // settles at 400 (max).
        final int decideTop = dragGroup.getMeasuredHeight() - (normalHeight + maxHeight) / 2;
        Integer top = VerticalDragGroup.getChildTopMap(dragGroup).get(releasedChild.getId());

        // No stored top means this child never passed through clampViewPositionVertical, so it
        // isn't settled.
        if (top == null) {
            return;
        }

        if (top > decideTop) {
            VerticalDragGroup.getDragHelper(dragGroup).settleCapturedViewAt(0, dragGroup.getMeasuredHeight() - normalHeight);
            // invalidate schedules a redraw of the group while the settle runs.
            dragGroup.invalidate();
            return;
        }

        VerticalDragGroup.getDragHelper(dragGroup).settleCapturedViewAt(0, dragGroup.getMeasuredHeight() - maxHeight);
        dragGroup.invalidate();

        // The listener fires only after settling open, not after collapsing back to normal height.
        if (VerticalDragGroup.getOnDragFinishListener(dragGroup) != null) {
            VerticalDragGroup.getOnDragFinishListener(dragGroup).onFinish();
        }
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // A positive range tells ViewDragHelper the child can be dragged on that axis;
        // clampViewPositionHorizontal still pins left at 0.
        return dragGroup.getMeasuredWidth() - child.getMeasuredWidth();
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        return dragGroup.getMeasuredHeight() - child.getMeasuredHeight();
    }

    @Override
    public void onViewPositionChanged(View changedView,
                                      int left,
                                      int top,
                                      int dx,
                                      int dy) {
        super.onViewPositionChanged(changedView, left, top, dx, dy);

        ViewGroup.LayoutParams params = changedView.getLayoutParams();
        // Height follows the top so the child's bottom stays at the group's bottom. Example: top
        // 400 in a group 1000 high gives height 600.
        params.height = dragGroup.getMeasuredHeight() - top;
        changedView.setLayoutParams(params);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        Log.d("DragViewGroup", "onViewDragStateChanged: " + state);
        super.onViewDragStateChanged(state);
    }

    @Override
    public void onEdgeTouched(int edgeFlags, int pointerId) {
        Log.d("DragViewGroup", "onEdgeTouched: ");
        super.onEdgeTouched(edgeFlags, pointerId);
    }

    @Override
    public boolean onEdgeLock(int edgeFlags) {
        Log.d("DragViewGroup", "onEdgeLock: ");
        return super.onEdgeLock(edgeFlags);
    }

    @Override
    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        Log.d("DragViewGroup", "onEdgeDragStarted: ");
        super.onEdgeDragStarted(edgeFlags, pointerId);
    }
}
