/*
 * Closes the resume settings screen on tap and discards nothing else, because this screen holds no
 * unsent input.
 */
package unnamed;

import android.view.View;

import dy.dz.DzResumeSetActivity;

public final class ResumeSetCloseClickListener implements View.OnClickListener {
    final DzResumeSetActivity activity;

    public ResumeSetCloseClickListener(DzResumeSetActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.finish();
    }
}
