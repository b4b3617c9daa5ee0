package com.peldavik.base.ui.view.menu;

/**
 * 双列单选回调: the choice of each column, and the menu's name for the tab when nothing is
 * chosen.
 */
public interface DoubleColumnSingleSelectListener {

    void onSelect(SelectResult result1, SelectResult result, String defaultTabName);
}
