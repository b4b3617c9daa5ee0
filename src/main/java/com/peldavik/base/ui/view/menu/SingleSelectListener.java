package com.peldavik.base.ui.view.menu;

/**
 * 单选回调
 */
public interface SingleSelectListener {

    void onSelected(SelectResult selectResult);
}
