/*
 * Contract for a list container that pages in more data: callers set auto-loading, the footer
 * view, its UI handler and the page-loading handler, then report each load's outcome through
 * loadMoreFinish or loadMoreError.
 */
package com.peldavik.base.ui.view.loadmore;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface LoadMoreContainer {

    void setAutoLoadMore(boolean autoLoadMore);

    void setShowLoadingForFirstPage(boolean showLoading);

    void setOnScrollListener(RecyclerView.OnScrollListener listener);

    void setLoadMoreView(View loadMoreView);

    void setLoadMoreUIHandler(LoadMoreUIHandler handler);

    void setLoadMoreHandler(LoadMoreHandler handler);

    /**
     * @param isEmpty    更新数据列表时传true之外的都传false
     * @param hasMore    是否还可以加载更多
     */
    void loadMoreFinish(boolean isEmpty, boolean hasMore, boolean isFirst);


    void loadMoreError(int errorCode, String errorMessage);

}
