/*
 * Pauses the activity's banner auto-play while a finger is down or moving, and restarts it on
 * release or cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.dz.JobDetailActivity;

// 按下或移动时暂停轮播，抬起或取消时恢复轮播
public final class JobDetailTouchListener implements View.OnTouchListener {

    final JobDetailActivity activity;

    public JobDetailTouchListener(JobDetailActivity job) {
        this.activity = job;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Actions 0 and 2 are MotionEvent down and move; 1 and 3 are up and cancel. Every branch
        // returns false, so the touch still reaches the view's own handling, such as paging.
        switch (event.getAction()) {
            case 0:
            case 2:
                JobDetailActivity.pauseAutoPlay(this.activity);
                return false;
            case 1:
            case 3:
                JobDetailActivity.restartAutoPlay(this.activity);
                return false;
            default:
                return false;
        }
    }

}
