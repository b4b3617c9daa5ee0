/*
 * Click handler on the resume preview that opens the personal-info input screen with no extras. It
 * acts only once a preview response with a list has been stored.
 */
package unnamed;

import android.view.View;

import dy.job.InputPersonalInfoActivity;
import dy.job.PreviewResumeActivity;

public final class PreviewResumeEditInfoListener implements View.OnClickListener {
    final PreviewResumeActivity activity;

    public PreviewResumeEditInfoListener(PreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A click before the load handler has stored a response, or after one with no list, is
        // ignored.
        if ((PreviewResumeActivity.getResp(activity) == null) || (PreviewResumeActivity.getResp(activity).list == null))
            return;
        this.activity.openActivity(InputPersonalInfoActivity.class);
    }
}
