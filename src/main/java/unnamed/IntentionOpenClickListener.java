/*
 * Opens the job-intention editor from the resume preview and passes the loaded resume info as a
 * Serializable.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.FirstPreviewResumeActivity;
import dy.job.PersonalIntensionActivity;

public final class IntentionOpenClickListener implements View.OnClickListener {

    final FirstPreviewResumeActivity activity;

    public IntentionOpenClickListener(FirstPreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Taps before the preview response and its list have loaded are ignored.
        if (FirstPreviewResumeActivity.getResumeResp(activity) != null && FirstPreviewResumeActivity.getResumeResp(activity).list != null) {
            Bundle b = new Bundle();
            b.putSerializable("resumeInfo", FirstPreviewResumeActivity.getResumeResp(activity).list.resumeInfo);
            activity.openActivity(PersonalIntensionActivity.class, b);
        }
    }
}
