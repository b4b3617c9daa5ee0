package dy.view.carouselManageLayout;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Smooth scroller that stops with the target item in the middle of the carousel rather than at
 * an edge.
 */
public class CarouselSmoothScroller extends LinearSmoothScroller {

    public CarouselSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || !layoutManager.canScrollHorizontally()) {
            return 0;
        }
        int parentCenter = layoutManager.getPaddingLeft()
                + (layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight()) / 2;
        int viewCenter = (layoutManager.getDecoratedLeft(view) + layoutManager.getDecoratedRight(view)) / 2;
        return parentCenter - viewCenter;
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || !layoutManager.canScrollVertically()) {
            return 0;
        }
        int parentCenter = layoutManager.getPaddingTop()
                + (layoutManager.getHeight() - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom()) / 2;
        int viewCenter = (layoutManager.getDecoratedTop(view) + layoutManager.getDecoratedBottom(view)) / 2;
        return parentCenter - viewCenter;
    }
}
