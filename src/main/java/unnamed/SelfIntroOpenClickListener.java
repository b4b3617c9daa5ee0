/*
 * Opens the self-introduction editor from the resume preview with a from marker and the loaded
 * profile text.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.ChangeSelfActivity;
import dy.job.FirstPreviewResumeActivity;

public final class SelfIntroOpenClickListener implements View.OnClickListener {

    final FirstPreviewResumeActivity activity;

    public SelfIntroOpenClickListener(FirstPreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Bundle b = new Bundle();
        b.putString("from", "previewresumeactivity");
        // This listener needs the preview response and its list to be loaded already, because it
        // has no guard of its own.
        b.putString("selfIntroduce", FirstPreviewResumeActivity.getResumeResp(activity).list.resumeInfo.profile);
        activity.openActivity(ChangeSelfActivity.class, b);
    }
}
