/*
 * Drives the header fade that continues after the finger lifts. Each message recomputes the alpha
 * of the header views from the header view's vertical offset and, unless the header has settled at
 * 0, posts itself again 5 ms later. All of its state lives on the HeaderTouchListener passed in:
 * lastScrollY, repeatCount, maxDistance, messageWhat and handler are read and written here. That
 * listener resets repeatCount and sends the first message on ACTION_UP. The loop ends when the
 * stored and current offsets are both 0, or once repeatCount has allowed 100 reposts.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.fragment.FindJobNewFragment;

final class AnimationHandler extends Handler {
    final HeaderTouchListener listener;

    AnimationHandler(HeaderTouchListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void handleMessage(Message msg1) {
        super.handleMessage(msg1);
        // The view carried in obj is passed on unchanged as the obj of each reposted message.
        View view = (View) msg1.obj;
        // Only messages whose what equals the listener's messageWhat are handled; the listener
        // sets that to 0 at construction.
        if (msg1.what == listener.messageWhat) {
            float alpha;
            // Settled case: the offset recorded by the previous message equals the current one and
            // both are 0. The views are updated once more at alpha 0, and no further message is
            // posted.
            if (listener.lastScrollY == Math.abs(FindJobNewFragment.getHeaderView(listener.fragment).getY()) && listener.lastScrollY == 0) {
                if (listener.fragment.isAdded()) {
                    FindJobNewFragment.getHeaderLayoutTop(listener.fragment).setBackgroundColor(listener.fragment.getResources().getColor(R.color.find_job_title_bg_color));
                }
                FindJobNewFragment.getCountText(listener.fragment).setText(FindJobNewFragment.getPageTitle(listener.fragment));
                FindJobNewFragment.getLeftIcon(listener.fragment).setVisibility(View.VISIBLE);
                // Alpha grows linearly with distance. With maxDistance at 426 px, an offset of
                // -213 gives 0.5. Offsets beyond maxDistance give values above 1.
                alpha = Math.abs(FindJobNewFragment.getHeaderView(listener.fragment).getY()) / (float) listener.maxDistance;
                if (Build.VERSION.SDK_INT > 11) {
                    FindJobNewFragment.getHeaderLayoutTop(listener.fragment).setAlpha(alpha);
                    FindJobNewFragment.getHeaderLayoutBottom(listener.fragment).setAlpha(alpha);
                    FindJobNewFragment.getCountText(listener.fragment).setAlpha(alpha);
                    FindJobNewFragment.getLeftIcon(listener.fragment).setAlpha(alpha);
                }
            } else {
                if (listener.fragment.isAdded()) {
                    FindJobNewFragment.getHeaderLayoutTop(listener.fragment).setBackgroundColor(listener.fragment.getResources().getColor(R.color.find_job_title_bg_color));
                }
                FindJobNewFragment.getCountText(listener.fragment).setText(FindJobNewFragment.getPageTitle(listener.fragment));
                FindJobNewFragment.getLeftIcon(listener.fragment).setVisibility(View.VISIBLE);
                alpha = Math.abs(FindJobNewFragment.getHeaderView(listener.fragment).getY()) / (float) listener.maxDistance;
                if (Build.VERSION.SDK_INT > 11) {
                    FindJobNewFragment.getHeaderLayoutTop(listener.fragment).setAlpha(alpha);
                    FindJobNewFragment.getHeaderLayoutBottom(listener.fragment).setAlpha(alpha);
                    FindJobNewFragment.getCountText(listener.fragment).setAlpha(alpha);
                    FindJobNewFragment.getLeftIcon(listener.fragment).setAlpha(alpha);
                }
                // Post-increment means a repost happens only while the count before incrementing
                // is 0 to 99. That allows at most 100 follow-up messages per release, 5 ms apart.
                if (listener.repeatCount++ < 100) {
                    listener.handler.sendMessageDelayed(this.listener.handler.obtainMessage(this.listener.messageWhat, view), 5L);
                }

                // Truncated to int after posting. The next message compares this value against the
                // exact float offset.
                listener.lastScrollY = (int) Math.abs(FindJobNewFragment.getHeaderView(listener.fragment).getY());
            }
        }
    }
}
