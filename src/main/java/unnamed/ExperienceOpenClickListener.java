/*
 * Opens the work-experience list from the resume preview with a from marker and the loaded resume
 * id.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.ExperienceListActivity;
import dy.job.FirstPreviewResumeActivity;

public final class ExperienceOpenClickListener implements View.OnClickListener {

    final FirstPreviewResumeActivity activity;

    public ExperienceOpenClickListener(FirstPreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Taps are ignored until the preview response and its list have loaded.
        if (FirstPreviewResumeActivity.getResumeResp(activity) != null && FirstPreviewResumeActivity.getResumeResp(activity).list != null) {
            Bundle b = new Bundle();
            b.putString("from", "previewresumeactivity");
            b.putString("resumeid", FirstPreviewResumeActivity.getResumeResp(activity).list.resumeInfo.resume_id);
            activity.openActivity(ExperienceListActivity.class, b);
        }
    }
}
