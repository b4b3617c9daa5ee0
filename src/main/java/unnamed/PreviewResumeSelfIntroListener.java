/*
 * Click handler on the resume preview that opens the self-introduction editor with the current
 * profile text. It checks the response, then its list, then resumeInfo, so a click before all
 * three exist does nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.ChangeSelfActivity;
import dy.job.PreviewResumeActivity;

public final class PreviewResumeSelfIntroListener implements View.OnClickListener {
    final PreviewResumeActivity activity;

    public PreviewResumeSelfIntroListener(PreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if ((PreviewResumeActivity.getResp(this.activity) == null) || (PreviewResumeActivity.getResp(this.activity).list == null) || (PreviewResumeActivity.getResp(activity).list.resumeInfo == null))
            return;
        Bundle bundle = new Bundle();
        bundle.putString("from", "previewresumeactivity");
        // profile itself may be null; it goes into the bundle as it is, under "selfIntroduce".
        bundle.putString("selfIntroduce", PreviewResumeActivity.getResp(activity).list.resumeInfo.profile);
        this.activity.openActivity(ChangeSelfActivity.class, bundle);
    }
}
