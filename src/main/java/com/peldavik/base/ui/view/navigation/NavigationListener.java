package com.peldavik.base.ui.view.navigation;

/**
 * 导航栏点击回调
 */
public interface NavigationListener {

    /**
     * The left (back) button was tapped.
     */
    void onLeftClick();

    /**
     * The right button was tapped.
     */
    void onRightClick();

    /**
     * The second button from the right was tapped.
     */
    void onRightSecondClick();
}
