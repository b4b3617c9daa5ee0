package com.peldavik.base.ui.view.loadmore;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.LoadMoreClickListener;
import unnamed.LoadMoreScrollListener;

/**
 * 加载更多容器: wraps a RecyclerView (the subclass finds it and adds or removes the footer) and
 * asks the LoadMoreHandler for the next page when the list is scrolled to its end (autoLoadMore)
 * or the footer is tapped. Without a footer set, LoadMoreDefaultFooterView is used.
 */
public abstract class LoadMoreContainerBase extends LinearLayout implements LoadMoreContainer {

    private RecyclerView.OnScrollListener onScrollListener;
    private LoadMoreUIHandler loadMoreUIHandler;
    private LoadMoreHandler loadMoreHandler;
    private View footerView;
    private RecyclerView recyclerView;

    private boolean isLoading;
    private boolean hasMore = false;
    private boolean autoLoadMore = true;
    private boolean loadError = false;
    private boolean listEmpty = true;
    private boolean showLoadingForFirstPage = false;

    public LoadMoreContainerBase(Context context) {
        super(context);
    }

    public LoadMoreContainerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The caller's scroll listener, told every scroll event first.
     */
    public static RecyclerView.OnScrollListener getOnScrollListener(LoadMoreContainerBase container) {
        return container.onScrollListener;
    }

    /**
     * The list came to rest at its end: loads more when that is automatic, otherwise shows the
     * footer waiting for a tap.
     */
    public static void onReachBottom(LoadMoreContainerBase container) {
        if (container.loadError) {
            return;
        }
        if (container.autoLoadMore) {
            performLoadMore(container);
        } else if (container.hasMore && container.loadMoreUIHandler != null) {
            container.loadMoreUIHandler.onWaitToLoadMore(container);
        }
    }

    /**
     * Whether the last item of the list is on screen.
     */
    public static boolean isLastItemVisible(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (adapter == null || layoutManager == null || adapter.getItemCount() == 0) {
            return false;
        }
        int lastVisible = RecyclerView.NO_POSITION;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            for (int position : positions) {
                lastVisible = Math.max(lastVisible, position);
            }
        }
        return lastVisible >= adapter.getItemCount() - 1;
    }

    /**
     * Starts loading the next page unless one is loading, there is none, or the list is empty
     * and the first page is not to be shown as loading.
     */
    public static void performLoadMore(LoadMoreContainerBase container) {
        if (container.isLoading) {
            return;
        }
        if (!container.hasMore && !(container.listEmpty && container.showLoadingForFirstPage)) {
            return;
        }
        container.isLoading = true;
        container.loadError = false;
        if (container.loadMoreUIHandler != null) {
            container.loadMoreUIHandler.onLoading(container);
        }
        if (container.loadMoreHandler != null) {
            container.loadMoreHandler.onLoadMore(container);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = retrieveRecyclerView();
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
        }
    }

    /**
     * The list inside this container.
     */
    protected abstract RecyclerView retrieveRecyclerView();

    protected abstract void addFooterView(View view);

    protected abstract void removeFooterView(View view);

    private void ensureFooter() {
        if (footerView == null) {
            LoadMoreDefaultFooterView defaultFooter = new LoadMoreDefaultFooterView(getContext());
            setLoadMoreView(defaultFooter);
            setLoadMoreUIHandler(defaultFooter);
        }
    }

    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    @Override
    public void setShowLoadingForFirstPage(boolean showLoading) {
        this.showLoadingForFirstPage = showLoading;
    }

    @Override
    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    @Override
    public void setLoadMoreView(View loadMoreView) {
        if (footerView != null && footerView != loadMoreView) {
            removeFooterView(footerView);
        }
        footerView = loadMoreView;
        footerView.setOnClickListener(new LoadMoreClickListener(this));
        addFooterView(footerView);
    }

    @Override
    public void setLoadMoreUIHandler(LoadMoreUIHandler handler) {
        this.loadMoreUIHandler = handler;
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler handler) {
        if (handler == null) {
            return;
        }
        this.loadMoreHandler = handler;
        ensureFooter();
    }

    @Override
    public void loadMoreFinish(boolean isEmpty, boolean hasMore, boolean isFirst) {
        this.loadError = false;
        this.listEmpty = isEmpty;
        this.isLoading = false;
        this.hasMore = hasMore;
        if (loadMoreUIHandler != null) {
            loadMoreUIHandler.onLoadFinish(this, isEmpty, hasMore);
        }
    }

    @Override
    public void loadMoreError(int errorCode, String errorMessage) {
        this.isLoading = false;
        this.loadError = true;
        if (loadMoreUIHandler != null) {
            loadMoreUIHandler.onLoadError(this, errorCode, errorMessage);
        }
    }
}
