/*
 * Closes the file browser screen when its back control is tapped.
 */
package unnamed;

import android.view.View;

import dy.job.FileexActivity;

public final class FileexBackClickListener implements View.OnClickListener {

    final FileexActivity activity;

    public FileexBackClickListener(FileexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
