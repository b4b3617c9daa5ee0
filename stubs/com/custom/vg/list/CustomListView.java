// Stand-in for com.custom.vg.list.CustomListView: a working flow list that lays out its adapter's item views
// left to right, wraps them into rows, and reports item clicks (and long clicks) to its listeners.
package com.custom.vg.list;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式列表：适配器的各项从左到右排列，一行放不下时换行。dividerWidth 为同一行相邻两项的间距，
 * dividerHeight 为相邻两行的间距（像素）。适配器数据改变时重建各项。
 */
public class CustomListView extends AdapterView<CustomAdapter> {
    private CustomAdapter adapter;
    // Spelled in full: inside an AdapterView the simple names OnItemClickListener / OnItemLongClickListener mean AdapterView's own.
    private com.custom.vg.list.OnItemClickListener onItemClickListener;
    private int dividerWidth;
    private int dividerHeight;
    private final List<View> oldViews = new ArrayList<>();

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildItems();
        }

        @Override
        public void onInvalidated() {
            buildItems();
        }
    };

    public CustomListView(Context context) {
        super(context);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public CustomAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(CustomAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        oldViews.clear();
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        buildItems();
    }

    public void setOnItemClickListener(com.custom.vg.list.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** 相邻两行的间距，像素 */
    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
        requestLayout();
    }

    /** 同一行相邻两项的间距，像素 */
    public void setDividerWidth(int dividerWidth) {
        this.dividerWidth = dividerWidth;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    /** 按适配器重建各项的视图，旧视图按位置交给 getView 复用 */
    private void buildItems() {
        oldViews.clear();
        for (int i = 0; i < getChildCount(); i++) {
            oldViews.add(getChildAt(i));
        }
        removeAllViewsInLayout();
        if (adapter != null) {
            for (int position = 0; position < adapter.getCount(); position++) {
                View convertView = position < oldViews.size() ? oldViews.get(position) : null;
                View child = adapter.getView(position, convertView, this);
                bindListeners(child, position);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (params == null || !checkLayoutParams(params)) {
                    params = params == null ? generateDefaultLayoutParams() : generateLayoutParams(params);
                }
                addViewInLayout(child, -1, params, true);
            }
        }
        oldViews.clear();
        requestLayout();
        invalidate();
    }

    private void bindListeners(final View child, final int position) {
        child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(CustomListView.this, v, position, adapter.getItemId(position));
                }
            }
        });
        final com.custom.vg.list.OnItemLongClickListener longClickListener = adapter.getOnItemLongClickListener();
        if (longClickListener != null) {
            child.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return longClickListener.onItemLongClick(CustomListView.this, v, position,
                            adapter.getItemId(position));
                }
            });
        } else {
            child.setOnLongClickListener(null);
            child.setLongClickable(false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        boolean firstLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            int needed = lineWidth == 0 ? w : lineWidth + dividerWidth + w;
            if (lineWidth > 0 && needed > maxLineWidth) {
                totalHeight += (firstLine ? 0 : dividerHeight) + lineHeight;
                firstLine = false;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        if (lineWidth > 0) {
            totalHeight += (firstLine ? 0 : dividerHeight) + lineHeight;
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(Math.max(width, getSuggestedMinimumWidth()), Math.max(height, getSuggestedMinimumHeight()));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + dividerHeight;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w + dividerWidth;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
