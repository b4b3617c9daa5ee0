/*
 * Reloads the file browser listing on tap through the activity's refresh method.
 */
package unnamed;

import android.view.View;

import dy.job.FileexActivity;

public final class FileexRefreshClickListener implements View.OnClickListener {

    final FileexActivity activity;

    public FileexRefreshClickListener(FileexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.refresh();
    }
}
