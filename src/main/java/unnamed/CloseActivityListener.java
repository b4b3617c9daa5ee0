/*
 * Click handler that finishes the RelevanceStoreActivity it was built with, closing that screen.
 */
package unnamed;

import android.view.View;

import dy.dz.RelevanceStoreActivity;

public final class CloseActivityListener implements View.OnClickListener {
    final RelevanceStoreActivity activity;

    public CloseActivityListener(RelevanceStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
