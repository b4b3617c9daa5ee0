/*
 * Opens the education list from the resume preview, identifying the resume by the loaded resume
 * id.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.EducationListActivity;
import dy.job.FirstPreviewResumeActivity;

public final class EducationOpenClickListener implements View.OnClickListener {

    final FirstPreviewResumeActivity activity;

    public EducationOpenClickListener(FirstPreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The guard ignores taps until the preview response and its list are set, which prevents a
        // null read of resumeInfo.
        if (FirstPreviewResumeActivity.getResumeResp(activity) != null && FirstPreviewResumeActivity.getResumeResp(activity).list != null) {
            Bundle b = new Bundle();
            // Both extras are strings: a fixed from marker naming the preview, and the loaded
            // resume's id.
            b.putString("from", "previewresumeactivity");
            b.putString("resumeid", FirstPreviewResumeActivity.getResumeResp(activity).list.resumeInfo.resume_id);
            activity.openActivity(EducationListActivity.class, b);
        }
    }
}
