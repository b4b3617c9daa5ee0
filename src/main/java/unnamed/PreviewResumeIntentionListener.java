/*
 * Click handler on the resume preview that opens the personal-intention screen. It hands over the
 * whole resumeInfo object from the stored response as a Serializable extra under "resumeInfo".
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.PersonalIntensionActivity;
import dy.job.PreviewResumeActivity;

public final class PreviewResumeIntentionListener implements View.OnClickListener {
    final PreviewResumeActivity activity;

    public PreviewResumeIntentionListener(PreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Nothing happens until a response with a list is stored.
        if ((PreviewResumeActivity.getResp(activity) == null) || (PreviewResumeActivity.getResp(activity).list == null))
            return;
        Bundle bundle = new Bundle();
        // resumeInfo is not null-checked here, so the extra may carry null.
        bundle.putSerializable("resumeInfo", PreviewResumeActivity.getResp(activity).list.resumeInfo);
        this.activity.openActivity(PersonalIntensionActivity.class, bundle);
    }
}
