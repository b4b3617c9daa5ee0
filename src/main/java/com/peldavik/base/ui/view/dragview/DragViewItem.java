package com.peldavik.base.ui.view.dragview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 可拖拽的面板 of a VerticalDragGroup: sits at the bottom of the group at its normal height (the
 * height it is laid out with at first) and can be pulled up to its max height (the group's
 * height).
 */
public class DragViewItem extends LinearLayout {

    private int normalHeight = -1;

    public DragViewItem(Context context) {
        super(context);
    }

    public DragViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (normalHeight < 0 && getMeasuredHeight() > 0) {
            normalHeight = getMeasuredHeight();
        }
    }

    /**
     * Height when collapsed.
     */
    public int getNormalHeight() {
        return Math.max(normalHeight, 0);
    }

    /**
     * Height when pulled up fully: the height of the group it is in.
     */
    public int getMaxHeight() {
        ViewGroup parent = (ViewGroup) getParent();
        int max = parent == null ? 0 : parent.getMeasuredHeight();
        return Math.max(max, getNormalHeight());
    }
}
