/*
 * Click listener that closes the interview list activity by calling finish() on it; nothing else
 * runs.
 */
package unnamed;

import android.view.View;

import dy.dz.DzInterviewListActivity;

public final class InterviewFinishClickListener implements View.OnClickListener {
    final DzInterviewListActivity activity;
    public InterviewFinishClickListener(final DzInterviewListActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(final View view) {
        activity.finish();
    }
}
