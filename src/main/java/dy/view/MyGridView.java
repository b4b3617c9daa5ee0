/*
 * A GridView that, unless scrolling is switched on, measures itself tall enough for all its rows,
 * so it can sit inside a scrolling parent without scrolling by itself. It also ignores
 * setFocusable calls.
 */
package dy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {
    private boolean haveScrollbar = false;

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The flag is only read in onMeasure, so a change takes effect at the next layout pass.
     */
    public void setHaveScrollbar(boolean haveScrollbar) {
        this.haveScrollbar = haveScrollbar;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!haveScrollbar) {
            // Measure at full content height so the grid does not scroll by itself
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                    MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The body is empty, so setFocusable calls on this grid have no effect and it keeps the focus
     * state set up by the superclass.
     */
    @Override
    public void setFocusable(boolean focusable) {

    }
}
