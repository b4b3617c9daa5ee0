/*
 * Click listener that closes the resume screen by calling finish on its activity.
 */
package unnamed;

import android.view.View;

import dy.dz.ResumeActivity;

public final class ResumeFinishListener implements View.OnClickListener {
    final ResumeActivity activity;

    public ResumeFinishListener(ResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
