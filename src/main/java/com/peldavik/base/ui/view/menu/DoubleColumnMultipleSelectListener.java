package com.peldavik.base.ui.view.menu;

/**
 * 双列多选回调: the choices of each column, and the menu's name for the tab when nothing is
 * chosen.
 */
public interface DoubleColumnMultipleSelectListener {

    void onSelect(MultipleSelectResult result1, MultipleSelectResult result, String defaultTabName);
}
