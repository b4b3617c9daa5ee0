/*
 * Click listener that sends any click to the fragment activity's shared back handler, keeping no
 * state beyond the activity.
 */
package unnamed;

import android.view.View;

import dy.job.UrlFMFragmentActivity;

public final class UrlFMFragmentAltClickListener implements View.OnClickListener {
    final UrlFMFragmentActivity activity;

    public UrlFMFragmentAltClickListener(UrlFMFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        UrlFMFragmentActivity.handleBack(this.activity);
    }
}
