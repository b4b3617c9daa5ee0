package com.peldavik.base.ui.view.menu;

/**
 * 多选回调
 */
public interface MultipleSelectListener {

    void onSelected(MultipleSelectResult result);
}
