/*
 * Click handler that ends the resume preview screen. It sets result code 21 first, so the screen
 * that started it receives that code.
 */
package unnamed;

import android.view.View;

import dy.job.PreviewResumeActivity;

public final class PreviewResumeBackListener implements View.OnClickListener {
    final PreviewResumeActivity activity;

    public PreviewResumeBackListener(PreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // setResult has to come before finish, or the code would not reach the caller.
        this.activity.setResult(21);
        this.activity.finish();
    }
}
