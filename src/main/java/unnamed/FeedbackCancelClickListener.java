package unnamed;

import android.view.View;

import dy.job.FeedBackActivity;
import dy.util.KeyBoardUtil;

/**
 * Cancel row of the feedback screen: leaves without sending. It finishes the activity and hides the soft keyboard.
 */
public final class FeedbackCancelClickListener implements View.OnClickListener {

    final FeedBackActivity activity;

    public FeedbackCancelClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
        KeyBoardUtil.hideKeyBoard(activity);
    }
}
