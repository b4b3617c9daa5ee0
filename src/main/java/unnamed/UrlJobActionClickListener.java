/*
 * Click listener that closes the job page through the activity's closePage helper on any click,
 * holding only the activity reference.
 */
package unnamed;

import android.view.View;

import dy.job.UrlJobFragmentActivity;

public final class UrlJobActionClickListener implements View.OnClickListener {
    final UrlJobFragmentActivity activity;

    public UrlJobActionClickListener(UrlJobFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        UrlJobFragmentActivity.closePage(this.activity);
    }
}
