/*
 * Finishes the InterviewActivityV2 it holds whenever its view is clicked, without checking or
 * saving anything first.
 */
package unnamed;

import android.view.View;

import dy.dz.InterviewActivityV2;

public final class InterviewFinishListener implements View.OnClickListener {

    final InterviewActivityV2 activity;

    public InterviewFinishListener(InterviewActivityV2 activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
