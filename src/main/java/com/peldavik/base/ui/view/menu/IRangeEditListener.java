package com.peldavik.base.ui.view.menu;

/**
 * 区间输入回调: told the bounds typed into the range edit row.
 */
public interface IRangeEditListener {

    /**
     * The user confirmed min and max (either may be empty).
     */
    void editFine(String min, String max);

    /**
     * The user left the edit row without confirming.
     */
    void editCancel();
}
