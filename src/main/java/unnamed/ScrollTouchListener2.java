/*
 * Fades the my-info header in as the page scrolls. During a drag it sets the alpha of the header,
 * toolbar and title to the scroll offset over maxScrollHeight. On release it resets the step
 * counter and starts ScrollAnimHandler, which keeps updating while a fling settles. The handler
 * reads and writes this listener's fields, so both share one state.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import dy.dz.DzMyInfoActivity;
import dy.util.Common;

public final class ScrollTouchListener2 implements View.OnTouchListener {
    final DzMyInfoActivity activity;
    /**
     * The scroll offset seen at the previous handler tick. ScrollAnimHandler uses it to notice
     * that scrolling has stopped.
     */
    int lastScrollY;
    /**
     * The message what value, 0, used both for posting and for filtering in ScrollAnimHandler.
     */
    int scrollMessageCode;
    /**
     * The number of reposts since the last release. ScrollAnimHandler caps it at 100.
     */
    int scrollStepCount;
    /**
     * The offset at which alpha reaches 1.
     */
    int maxScrollHeight;
    Handler scrollHandler;

    public ScrollTouchListener2(DzMyInfoActivity activity) {
        this.activity = activity;
        lastScrollY = 0;
        scrollMessageCode = 0;
        scrollStepCount = 0;
        // Set to whatever Common.dip2px returns for 142 with this activity.
        maxScrollHeight = Common.dip2px(this.activity, 142.0F);
        // Created here, on the thread building the listener, so its messages run on that thread's
        // looper.
        scrollHandler = new ScrollAnimHandler (this);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                DzMyInfoActivity.getHeaderBackground(ScrollTouchListener2.this.activity).setBackgroundColor(activity.getResources().getColor(R.color.title_bar_color));
                DzMyInfoActivity.getTitleView(ScrollTouchListener2.this.activity).setText(DzMyInfoActivity.getTitleText(ScrollTouchListener2.this.activity));
                if (Build.VERSION.SDK_INT > 11) {
                    // A scroll of 0 gives a fully transparent header.
                    float alpha = (float) v.getScrollY()/ maxScrollHeight;
                    if (Build.VERSION.SDK_INT > 11) {
                        DzMyInfoActivity.getHeaderBackground(ScrollTouchListener2.this.activity).setAlpha(alpha);
                        DzMyInfoActivity.getToolbar(ScrollTouchListener2.this.activity).setAlpha(alpha);
                        DzMyInfoActivity.getTitleView(ScrollTouchListener2.this.activity).setAlpha(alpha);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                DzMyInfoActivity.getHeaderBackground(ScrollTouchListener2.this.activity).setBackgroundColor(activity.getResources().getColor(R.color.title_bar_color));
                float alpha = (float) v.getScrollY()/ maxScrollHeight;
                DzMyInfoActivity.getTitleView(ScrollTouchListener2.this.activity).setText(DzMyInfoActivity.getTitleText(ScrollTouchListener2.this.activity));
                if (Build.VERSION.SDK_INT > 11) {
                    DzMyInfoActivity.getHeaderBackground(ScrollTouchListener2.this.activity).setAlpha(alpha);
                    DzMyInfoActivity.getToolbar(ScrollTouchListener2.this.activity).setAlpha(alpha);
                    DzMyInfoActivity.getTitleView(ScrollTouchListener2.this.activity).setAlpha(alpha);
                }
                // The counter is reset before the first tick, so each release gets a full run of
                // 100 reposts.
                scrollStepCount = 0;
                // The first tick comes 5 ms after release, with the touched view as msg.obj.
                scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(scrollMessageCode, v), 5);
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the view still scrolls normally.
        return false;
    }
}
