/*
 * Click listener with an empty body; setting it makes a view take clicks on the interview screen
 * without any effect.
 */
package unnamed;

import android.view.View;

import dy.dz.DzInterviewListActivity;

public final class InterviewNoopClickListener implements View.OnClickListener {
    final DzInterviewListActivity activity;
    public InterviewNoopClickListener(final DzInterviewListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
    }
}
