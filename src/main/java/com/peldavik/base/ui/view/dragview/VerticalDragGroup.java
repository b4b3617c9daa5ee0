package com.peldavik.base.ui.view.dragview;

import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import unnamed.DragViewCallback;

/**
 * 竖直拖拽容器: its DragViewItem children sit at its bottom edge and can be dragged up and down
 * between their normal and max height; on release they settle at the nearer of the two
 * (DragViewCallback).
 */
public class VerticalDragGroup extends FrameLayout {

    private final ViewDragHelper dragHelper;
    /**
     * Last top of each dragged child, by view id.
     */
    private final Map<Integer, Integer> childTopMap = new HashMap<Integer, Integer>();
    private OnDragFinishListener onDragFinishListener;

    public VerticalDragGroup(Context context) {
        this(context, null);
    }

    public VerticalDragGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragViewCallback(this));
    }

    public static Map<Integer, Integer> getChildTopMap(VerticalDragGroup group) {
        return group.childTopMap;
    }

    public static ViewDragHelper getDragHelper(VerticalDragGroup group) {
        return group.dragHelper;
    }

    public static OnDragFinishListener getOnDragFinishListener(VerticalDragGroup group) {
        return group.onDragFinishListener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof DragViewItem && child.getVisibility() != GONE) {
                int childTop = height - child.getMeasuredHeight();
                child.layout(0, childTop, child.getMeasuredWidth(), height);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    /**
     * Told when a panel has been pulled up to its max height.
     */
    public interface OnDragFinishListener {
        void onFinish();
    }
}
