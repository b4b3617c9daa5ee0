/*
 * Opens the personal info editor from the resume preview and passes it the resume info that is
 * currently loaded.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.FirstPreviewResumeActivity;
import dy.job.InputPersonalInfoActivity;

public final class EditPersonalClickListener implements View.OnClickListener {

    final FirstPreviewResumeActivity activity;

    public EditPersonalClickListener(FirstPreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A tap before the preview response and its list have loaded does nothing.
        if (FirstPreviewResumeActivity.getResumeResp(activity) != null && FirstPreviewResumeActivity.getResumeResp(activity).list != null) {
            Bundle b = new Bundle();
            b.putSerializable("resumeInfo", FirstPreviewResumeActivity.getResumeResp(activity).list.resumeInfo);
            activity.openActivity(InputPersonalInfoActivity.class, b);
        }
    }
}
