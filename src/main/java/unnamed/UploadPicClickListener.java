/*
 * Opens the resume photo upload screen from the preview through the activity's openActivity
 * helper, with no extras and no check on loaded data.
 */
package unnamed;

import android.view.View;

import dy.job.FirstPreviewResumeActivity;
import dy.job.ResumeUploadPicActivity;

public final class UploadPicClickListener implements View.OnClickListener {

    final FirstPreviewResumeActivity activity;

    public UploadPicClickListener(FirstPreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.openActivity(ResumeUploadPicActivity.class);
    }
}
