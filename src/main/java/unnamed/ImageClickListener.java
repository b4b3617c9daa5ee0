/*
 * Passes every click to InputPersonalInitActivity.deleteTempPhotos for the held activity and
 * ignores the view that was clicked.
 */
package unnamed;

import android.view.View;

import dy.job.InputPersonalInitActivity;

public final class ImageClickListener implements View.OnClickListener {

    final InputPersonalInitActivity activity;

    public ImageClickListener(InputPersonalInitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        InputPersonalInitActivity.deleteTempPhotos(activity);
    }
}
