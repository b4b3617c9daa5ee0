/*
 * Fades the fragment's title bar in as the watched view scrolls, setting one opacity on both
 * overlays, the title and the back icon. The opacity is the view's scroll offset divided by a
 * fixed distance. On release, the listener hands the view to ScrollCheckHandler, which keeps
 * updating the bar until scrolling stops. That handler uses this listener's fields as shared
 * state.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import dy.fragment.FindJobFragment;
import dy.util.Common;

public final class FindJobTouchListener implements View.OnTouchListener {
    final FindJobFragment fragment;
    /**
     * Message code for scroll checks, left at 0; ScrollCheckHandler ignores any other code.
     */
    int checkWhat;
    /**
     * Scroll offset seen at the previous check; only ScrollCheckHandler updates it.
     */
    int lastScrollY;
    /**
     * The value Common.dip2px returns for 142. If that is 284, a scroll offset of 142 gives
     * opacity 0.5.
     */
    int maxScrollDistance;
    Handler scrollHandler;

    public FindJobTouchListener(FindJobFragment findJobFragment) {
        lastScrollY = 0;
        checkWhat = 0;
        fragment = findJobFragment;
        maxScrollDistance = Common.dip2px(fragment.context, 142F);
        scrollHandler = new ScrollCheckHandler(this);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            default:
                break;

            // While the finger moves, the bar is made white, titled and given the opacity for the
            // current offset.
            case 2: // ACTION_MOVE
                FindJobFragment.getOverlayLeft(fragment).setBackgroundColor(fragment.getResources().getColor(R.color.white));
                FindJobFragment.getTitleLabel(fragment).setText(FindJobFragment.getPageTitle(fragment));
                FindJobFragment.getBackIcon(fragment).setVisibility(View.VISIBLE);
                if (android.os.Build.VERSION.SDK_INT > 11) {
                    float f = (float) view.getScrollY() / (float) maxScrollDistance;
                    if (android.os.Build.VERSION.SDK_INT > 11) {
                        FindJobFragment.getOverlayLeft(fragment).setAlpha(f);
                        FindJobFragment.getOverlayRight(fragment).setAlpha(f);
                        FindJobFragment.getTitleLabel(fragment).setAlpha(f);
                        FindJobFragment.getBackIcon(fragment).setAlpha(f);
                    }
                }
                break;

            // On release the same update runs once, then a check is queued 5 ms later because the
            // view may keep scrolling after the finger lifts.
            case 1: // ACTION_UP

                FindJobFragment.getOverlayLeft(fragment).setBackgroundColor(fragment.getResources().getColor(R.color.white));
                float f1 = (float) view.getScrollY() / (float) maxScrollDistance;
                FindJobFragment.getTitleLabel(fragment).setText(FindJobFragment.getPageTitle(fragment));
                FindJobFragment.getBackIcon(fragment).setVisibility(View.VISIBLE);
                if (android.os.Build.VERSION.SDK_INT > 11) {
                    FindJobFragment.getOverlayLeft(fragment).setAlpha(f1);
                    FindJobFragment.getOverlayRight(fragment).setAlpha(f1);
                    FindJobFragment.getTitleLabel(fragment).setAlpha(f1);
                    FindJobFragment.getBackIcon(fragment).setAlpha(f1);
                }
                // keep polling the scroll position while the view is still flinging
                scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(checkWhat, view), 5);
                break;
        }
        // Returning false leaves the event unconsumed, so the view still handles its own
        // scrolling.
        return false;
    }
}
