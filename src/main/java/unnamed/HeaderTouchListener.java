/*
 * Fades the header views in as the user drags. Each move sets the alpha of the title bar, bottom
 * bar, title text and left icon to the header view's vertical offset divided by maxDistance. On
 * release the same update runs once, then repeatCount is reset and the first message goes to an
 * AnimationHandler. That handler keeps polling the offset every 5 ms, so the alpha follows motion
 * that continues after the finger lifts. Both classes work on the fields declared here. Returning
 * false leaves every event unconsumed, so the view's own touch handling still runs.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import dy.fragment.FindJobNewFragment;
import dy.util.Common;

public final class HeaderTouchListener implements View.OnTouchListener {
    final FindJobNewFragment fragment;
    /**
     * Offset in pixels at which the alpha reaches 1, taken from Common.dip2px applied to 142.
     */
    int maxDistance;

    /**
     * Offset seen by the previous handler message. AnimationHandler stops when this and the
     * current offset are both 0.
     */
    int lastScrollY;
    Handler handler;
    int messageWhat;
    /**
     * Counts follow-up messages. It is reset on every release, so each release gets up to 100
     * reposts.
     */
    int repeatCount;

    public HeaderTouchListener(FindJobNewFragment fragment) {
        this.fragment = fragment;

        lastScrollY = 0;
        messageWhat = 0;
        repeatCount = 0;

        maxDistance = Common.dip2px(fragment.context, 142.0F);

        // Created with the no-argument Handler constructor, so it runs on the looper of the thread
        // that builds this listener.
        handler = new AnimationHandler(this);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only MOVE and UP are handled; DOWN, CANCEL and other actions change nothing.
        switch (event.getAction()) {
        case MotionEvent.ACTION_MOVE:
            if (fragment.isAdded()) {
                FindJobNewFragment.getHeaderLayoutTop(fragment).setBackgroundColor(fragment.getResources().getColor(R.color.find_job_title_bg_color));
            }
            FindJobNewFragment.getCountText(fragment).setText(FindJobNewFragment.getPageTitle(fragment));
            FindJobNewFragment.getLeftIcon(fragment).setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT > 11) {
                // With maxDistance at 426 px, an offset of -426 gives alpha 1 and -106.5 gives
                // 0.25.
                float alpha1 = Math.abs(FindJobNewFragment.getHeaderView(fragment).getY()) / (float) maxDistance;
                if (Build.VERSION.SDK_INT > 11) {
                    FindJobNewFragment.getHeaderLayoutTop(fragment).setAlpha(alpha1);
                    FindJobNewFragment.getHeaderLayoutBottom(fragment).setAlpha(alpha1);
                    FindJobNewFragment.getCountText(fragment).setAlpha(alpha1);
                    FindJobNewFragment.getLeftIcon(fragment).setAlpha(alpha1);
                }
            }
            break;
        case MotionEvent.ACTION_UP:
            if (fragment.isAdded()) {
                FindJobNewFragment.getHeaderLayoutTop(fragment).setBackgroundColor(fragment.getResources().getColor(R.color.find_job_title_bg_color));
            }
            float alpha = Math.abs(FindJobNewFragment.getHeaderView(fragment).getY()) / (float) maxDistance;
            FindJobNewFragment.getCountText(fragment).setText(FindJobNewFragment.getPageTitle(fragment));
            FindJobNewFragment.getLeftIcon(fragment).setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT > 11) {
                FindJobNewFragment.getHeaderLayoutTop(fragment).setAlpha(alpha);
                FindJobNewFragment.getHeaderLayoutBottom(fragment).setAlpha(alpha);
                FindJobNewFragment.getCountText(fragment).setAlpha(alpha);
                FindJobNewFragment.getLeftIcon(fragment).setAlpha(alpha);
            }
            repeatCount = 0;
            // The header view goes along as obj, and the handler reposts from here. Posting after
            // the reset gives every release a fresh budget of 100.
            handler.sendMessageDelayed(handler.obtainMessage(this.messageWhat, FindJobNewFragment.getHeaderView(this.fragment)), 5L);
        }

        return false;
    }

}
