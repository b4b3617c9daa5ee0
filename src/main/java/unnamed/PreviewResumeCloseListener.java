/*
 * Second click handler on the resume preview that also sets result code 21 and then finishes.
 * Either button leaves the caller with the same code.
 */
package unnamed;

import android.view.View;

import dy.job.PreviewResumeActivity;

public final class PreviewResumeCloseListener implements View.OnClickListener {
    final PreviewResumeActivity activity;

    public PreviewResumeCloseListener(PreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.setResult(21);
        this.activity.finish();
    }
}
