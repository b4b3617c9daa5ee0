/*
 * Click listener that sends any click to the URL fragment activity's goBack helper, passing the
 * activity it was built with.
 */
package unnamed;

import android.view.View;

import dy.job.UrlFragmentActivity;

public final class UrlFragmentActionClickListener implements View.OnClickListener {
    final UrlFragmentActivity activity;

    public UrlFragmentActionClickListener(UrlFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        UrlFragmentActivity.goBack(this.activity);
    }
}
