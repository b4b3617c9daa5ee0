/*
 * Click handler that opens the resume picture upload screen. Unlike the other preview listeners,
 * it checks for no loaded response, so it works even before the preview data arrives.
 */
package unnamed;

import android.view.View;

import dy.job.PreviewResumeActivity;
import dy.job.ResumeUploadPicActivity;

public final class PreviewResumeUploadPicListener implements View.OnClickListener {
    final PreviewResumeActivity activity;

    public PreviewResumeUploadPicListener(PreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openActivity(ResumeUploadPicActivity.class);
    }
}
