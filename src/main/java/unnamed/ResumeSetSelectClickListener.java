/*
 * Opens SelectSetActivity from the resume settings screen with no extras, so the target gets the
 * same intent whichever control was tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzResumeSetActivity;
import dy.dz.SelectSetActivity;

public final class ResumeSetSelectClickListener implements View.OnClickListener {
    final DzResumeSetActivity activity;

    public ResumeSetSelectClickListener(DzResumeSetActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, SelectSetActivity.class);
        this.activity.startActivity(intent);
    }
}
