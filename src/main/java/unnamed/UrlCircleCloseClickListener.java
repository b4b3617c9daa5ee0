/*
 * Click listener that closes the circle screen by finishing the activity it was built with,
 * whatever view was clicked.
 */
package unnamed;

import android.view.View;

import dy.job.UrlCircleActivity;

public final class UrlCircleCloseClickListener implements View.OnClickListener {
    final UrlCircleActivity activity;

    public UrlCircleCloseClickListener(UrlCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
