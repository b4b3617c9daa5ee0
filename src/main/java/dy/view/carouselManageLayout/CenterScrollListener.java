package dy.view.carouselManageLayout;

import android.support.v7.widget.RecyclerView;

/**
 * When a fling or drag of the carousel comes to rest, finishes with a short scroll that puts the
 * nearest item exactly in the middle.
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !(layoutManager instanceof CarouselLayoutManager)) {
            return;
        }
        int delta = ((CarouselLayoutManager) layoutManager).getOffsetCenterView();
        if (delta == 0) {
            return;
        }
        if (layoutManager.canScrollHorizontally()) {
            recyclerView.smoothScrollBy(delta, 0);
        } else {
            recyclerView.smoothScrollBy(0, delta);
        }
    }
}
