/*
 * Starts the main screen from the resume preview with a plain intent and no extras, and the
 * preview activity is not finished here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.FirstPreviewResumeActivity;
import dy.job.MainActivity;

public final class ToMainClickListener implements View.OnClickListener {

    final FirstPreviewResumeActivity activity;

    public ToMainClickListener(FirstPreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }
}
