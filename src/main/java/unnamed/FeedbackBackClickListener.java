/*
 * Closes the feedback screen from its back control and hides the soft keyboard.
 */
package unnamed;

import android.view.View;

import dy.job.FeedBackActivity;
import dy.util.KeyBoardUtil;

public final class FeedbackBackClickListener implements View.OnClickListener {

    final FeedBackActivity activity;

    public FeedbackBackClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
        // finish() only schedules the close, so the activity can still be used to hide the
        // keyboard.
        KeyBoardUtil.hideKeyBoard(activity);
    }
}
