package com.peldavik.base.ui.view.menu;

/**
 * 下拉菜单内容view: the menu views a PopupDownMenu holds, which it can clear.
 */
public interface IPopupDownMenuView {

    /**
     * Clears the choices made in the view.
     */
    void reset();
}
