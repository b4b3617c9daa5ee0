/*
 * Click handler on the resume preview that opens the work experience list for the loaded resume.
 * It passes the resume id from the stored response under "resumeid", plus the same "from" marker
 * the education listener uses.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.ExperienceListActivity;
import dy.job.PreviewResumeActivity;

public final class PreviewResumeExperienceListener implements View.OnClickListener {
    final PreviewResumeActivity activity;

    public PreviewResumeExperienceListener(PreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A click is ignored until a response with a list is present.
        if ((PreviewResumeActivity.getResp(activity) == null) || (PreviewResumeActivity.getResp(activity).list == null))
            return;
        Bundle bundle = new Bundle();
        bundle.putString("from", "previewresumeactivity");
        bundle.putString("resumeid", PreviewResumeActivity.getResp(activity).list.resumeInfo.resume_id);
        this.activity.openActivity(ExperienceListActivity.class, bundle);
    }
}
