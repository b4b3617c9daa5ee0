package dy.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller put into a ViewPager (through its private mScroller field) so that a page switch takes
 * a fixed, slower time whatever distance or duration the pager asks for.
 */
public class MyScroller extends Scroller {

    /**
     * 页面切换的时间（毫秒）
     */
    private static final int SCROLL_DURATION = 1000;

    public MyScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, SCROLL_DURATION);
    }
}
