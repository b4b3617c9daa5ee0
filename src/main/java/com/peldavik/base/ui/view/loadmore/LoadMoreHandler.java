package com.peldavik.base.ui.view.loadmore;

/**
 * 加载更多回调: asked to load the next page.
 */
public interface LoadMoreHandler {

    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
