/*
 * Click listener that sends any click to the same handleBack path as the alternate listener, so
 * both views lead back the same way.
 */
package unnamed;

import android.view.View;

import dy.job.UrlFMFragmentActivity;

public final class UrlFMFragmentClickListener implements View.OnClickListener {
    final UrlFMFragmentActivity activity;

    public UrlFMFragmentClickListener(UrlFMFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        UrlFMFragmentActivity.handleBack(this.activity);
    }
}
