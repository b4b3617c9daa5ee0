/*
 * Drives the header fade of the my-info screen after a touch is released. It rechecks the scroll
 * position every 5 ms and sets the alpha of the header, toolbar and title from it. It stops after
 * 100 reposts, or once the view has come to rest at the top.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.dz.DzMyInfoActivity;

final class ScrollAnimHandler extends Handler {
    final ScrollTouchListener2 touchListener;

    ScrollAnimHandler(ScrollTouchListener2 touchListener) {
        this.touchListener = touchListener;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        View v = (View) msg.obj;
        // Only messages carrying the listener's scrollMessageCode are handled. msg.obj must be the
        // scrolled View.
        if (msg.what == touchListener.scrollMessageCode) {
            // The chain ends only when the scroll has not moved since the last tick and sits at 0.
            // It then draws alpha 0 once. A view at rest elsewhere keeps reposting until the step
            // limit.
            if (touchListener.lastScrollY == v.getScrollY()&& touchListener.lastScrollY == 0) {
                DzMyInfoActivity.getHeaderBackground(touchListener.activity).setBackgroundColor(touchListener.activity.getResources().getColor(R.color.title_bar_color));
                DzMyInfoActivity.getTitleView(touchListener.activity).setText(DzMyInfoActivity.getTitleText(touchListener.activity));
                // Alpha is the scroll offset over maxScrollHeight. For example, if maxScrollHeight
                // is 284 px, a scroll of 142 gives 0.5.
                float alpha = (float) v.getScrollY() / touchListener.maxScrollHeight;
                if (Build.VERSION.SDK_INT > 11) {
                    DzMyInfoActivity.getHeaderBackground(touchListener.activity).setAlpha(alpha);
                    DzMyInfoActivity.getToolbar(touchListener.activity).setAlpha(alpha);
                    DzMyInfoActivity.getTitleView(touchListener.activity).setAlpha(alpha);
                }
            } else {
                DzMyInfoActivity.getHeaderBackground(touchListener.activity).setBackgroundColor(touchListener.activity.getResources().getColor(R.color.title_bar_color));
                DzMyInfoActivity.getTitleView(touchListener.activity).setText(DzMyInfoActivity.getTitleText(touchListener.activity));
                float alpha = (float) v.getScrollY() / touchListener.maxScrollHeight;
                if (Build.VERSION.SDK_INT > 11) {
                    DzMyInfoActivity.getHeaderBackground(touchListener.activity).setAlpha(alpha);
                    DzMyInfoActivity.getToolbar(touchListener.activity).setAlpha(alpha);
                    DzMyInfoActivity.getTitleView(touchListener.activity).setAlpha(alpha);
                }

                // The post-increment lets counts 0 to 99 repost, so one release causes at most 100
                // follow-up ticks.
                if (touchListener.scrollStepCount++ < 100) {
                    touchListener.scrollHandler.sendMessageDelayed(touchListener.scrollHandler.obtainMessage(touchListener.scrollMessageCode, v), 5);
                }
                // The position is recorded after reposting, so the next tick compares against this
                // one.
                touchListener.lastScrollY = v.getScrollY();
            }
        }
    }
}
