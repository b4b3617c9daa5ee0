/*
 * Close handler behaving the same as the back handler: it finishes the resume photo activity at
 * once and sets no result, unlike the upload success path.
 */
package unnamed;

import android.view.View;

import dy.job.ResumeUploadPicActivity;

public final class ResumeUploadCloseClickListener implements View.OnClickListener {
    final ResumeUploadPicActivity activity;

   public ResumeUploadCloseClickListener(ResumeUploadPicActivity ActivityResumeUpload) {
        this.activity = ActivityResumeUpload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
