/*
 * Touch listener for a scrolling view that compares the scroll position at each finger lift with
 * the position saved at the previous lift.
 */
package unnamed;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import dy.dz.RecommendPeopleListActivity;

public final class RecommendScrollTouchListener implements View.OnTouchListener {
        final RecommendPeopleListActivity activity;
        public RecommendScrollTouchListener(RecommendPeopleListActivity activity) {
            this.activity = activity;
        }
        //手指抬起时，若向回滚动且位置低于阈值则关闭弹层，并记录当前滚动位置
    public boolean onTouch(View view, MotionEvent event) {

            // Example: the previous lift was at 300 and this one is at 120 with a threshold of
            // 200, so the popup hides. At 250 it would stay open. The position is saved either
            // way.
            if (event.getAction() == MotionEvent.ACTION_UP) {

                Log.i("aab", "lastY = " + RecommendPeopleListActivity.getScrollY(activity));
                Log.i("aab", "v.getScrollY() = " + view.getScrollY());
                if (view.getScrollY() < RecommendPeopleListActivity.getScrollY(activity) && view.getScrollY() < RecommendPeopleListActivity.getTouchThreshold(activity))
                    RecommendPeopleListActivity.hidePopup(activity);
                RecommendPeopleListActivity.setScrollY(activity, view.getScrollY());

            }
            // Returning false leaves the event to the view, so normal scrolling still works.
            return false;

        }

}
