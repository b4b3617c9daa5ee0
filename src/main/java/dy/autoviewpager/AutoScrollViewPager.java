package dy.autoviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import unnamed.AutoScrollRunnable;

/**
 * 自动翻页的 ViewPager:startAutoScroll 之后每隔 interval 毫秒翻到下一页,直到 stopScroll。
 */
public class AutoScrollViewPager extends ViewPagerCompat {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AutoScrollRunnable autoScrollRunnable = new AutoScrollRunnable(this);
    private long interval;

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //供 AutoScrollRunnable 重复投递自己
    public static Handler getHandler(AutoScrollViewPager pager) {
        return pager.handler;
    }

    public static long getInterval(AutoScrollViewPager pager) {
        return pager.interval;
    }

    /**
     * 翻到下一页(带动画)
     */
    public void scrollSelf() {
        if (getAdapter() != null && getAdapter().getCount() > 1) {
            setCurrentItem(getCurrentItem() + 1, true);
        }
    }

    /**
     * Starts, or restarts with the new interval, the automatic paging; the first page turn comes
     * after one interval.
     */
    public void startAutoScroll(int interval) {
        this.interval = interval;
        handler.removeCallbacks(autoScrollRunnable);
        handler.postDelayed(autoScrollRunnable, interval);
    }

    public void stopScroll() {
        handler.removeCallbacks(autoScrollRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached banner stops paging, so the handler does not keep the view alive.
        stopScroll();
        super.onDetachedFromWindow();
    }
}
