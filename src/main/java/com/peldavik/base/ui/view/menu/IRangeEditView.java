package com.peldavik.base.ui.view.menu;

/**
 * 区间输入view: shows the row in which the bounds of a range are typed.
 */
public interface IRangeEditView {

    /**
     * Shows the edit row with the min field (index 0) or the max field (any other index) focused.
     */
    void showRangeEditView(int index);

    void setRangeEditListener(IRangeEditListener listener);
}
