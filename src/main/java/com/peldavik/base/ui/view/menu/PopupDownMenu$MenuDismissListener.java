package com.peldavik.base.ui.view.menu;

/**
 * Called at the end of every closeMenu, after the state is reset.
 */
public interface PopupDownMenu$MenuDismissListener
{
    void menuDismiss();
}
