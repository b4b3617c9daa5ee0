/*
 * Pauses the login activity's auto-scroll while a finger is down or moving, and resumes it on
 * release or cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.job.LoginActivity;

public final class LoginTouchListener implements View.OnTouchListener {

    final LoginActivity activity;

    public LoginTouchListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        // Multi-pointer actions carry index bits and match no case here, so they leave auto-scroll
        // as it is.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                LoginActivity.pauseAutoScroll(activity);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                LoginActivity.resumeAutoScroll(activity);
                break;
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it as
        // usual.
        return false;
    }
}
