package com.peldavik.base.ui.view.menu;

/**
 * Called on every changeTabText, even when no tab matches the key.
 */
public interface PopupDownMenu$MenuTextChangeListener
{
    void onChange(String key, String text);
}
