/*
 * Closes the photo selection screen on click; nothing from the selection is written to the cache.
 */
package unnamed;

import android.view.View;

import dy.job.PhotoSelectActivity;

public final class PhotoCloseClickListener implements View.OnClickListener {
    final PhotoSelectActivity activity;

    public PhotoCloseClickListener(PhotoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
