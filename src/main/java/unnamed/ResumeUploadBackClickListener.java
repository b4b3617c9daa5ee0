/*
 * Back button handler for the resume photo screen: it finishes the activity at once, and unlike
 * the upload success path it sets no result before finishing.
 */
package unnamed;

import android.view.View;

import dy.job.ResumeUploadPicActivity;

public final class ResumeUploadBackClickListener implements View.OnClickListener {
    final  ResumeUploadPicActivity activity;

    public ResumeUploadBackClickListener(ResumeUploadPicActivity ActivityResumeUpload) {
        this.activity = ActivityResumeUpload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
