/*
 * Click handler that, whatever view was clicked, triggers the container's load-more action through
 * the static performLoadMore.
 */
package unnamed;

import android.view.View;

import com.peldavik.base.ui.view.loadmore.LoadMoreContainerBase;

public final class LoadMoreClickListener implements View.OnClickListener {
    final LoadMoreContainerBase container;

    public LoadMoreClickListener(LoadMoreContainerBase container) {
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        LoadMoreContainerBase.performLoadMore(container);
    }
}
