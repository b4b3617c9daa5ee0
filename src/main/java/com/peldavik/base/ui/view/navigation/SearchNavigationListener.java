package com.peldavik.base.ui.view.navigation;

/**
 * 搜索导航栏点击回调
 */
public interface SearchNavigationListener {

    void onLeftClick();

    void onRightClick();

    /**
     * The search field was tapped.
     */
    void onEditClick();

    /**
     * The clear icon of the search field was tapped.
     */
    void onClean();
}
