/*
 * Finishes InterviewResumeStoreActivity on click, without checking whether the invite form was
 * sent.
 */
package unnamed;

import android.view.View;

import dy.dz.InterviewResumeStoreActivity;

public final class ResumeStoreFinishListener implements View.OnClickListener {

    final InterviewResumeStoreActivity activity;

    public ResumeStoreFinishListener(InterviewResumeStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
