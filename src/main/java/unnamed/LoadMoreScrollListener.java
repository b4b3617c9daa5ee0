/*
 * Watches a RecyclerView on behalf of a load-more container. It forwards every scroll event to the
 * container's own listener when one is set and, after each scroll, records whether the last item
 * is visible. When scrolling comes to rest with that flag set, it calls the container's
 * onReachBottom.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.peldavik.base.ui.view.loadmore.LoadMoreContainerBase;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final LoadMoreContainerBase container;

    /**
     * Written in onScrolled and read in onScrollStateChanged, it reflects only the latest scroll.
     * A list that is never scrolled never triggers onReachBottom here.
     */
    private boolean isAtEnd = false;

    public LoadMoreScrollListener(LoadMoreContainerBase container) {
        this.container = container;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (LoadMoreContainerBase.getOnScrollListener(container) != null) {
            LoadMoreContainerBase.getOnScrollListener(container).onScrollStateChanged(recyclerView, newState);
        }

        // Waiting for the idle state means the bottom is reported once scrolling stops, not on
        // every scroll frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && isAtEnd) {
            LoadMoreContainerBase.onReachBottom(container);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (LoadMoreContainerBase.getOnScrollListener(container) != null) {
            LoadMoreContainerBase.getOnScrollListener(container).onScrolled(recyclerView, dx, dy);
        }

        isAtEnd = LoadMoreContainerBase.isLastItemVisible(recyclerView);
    }
}
