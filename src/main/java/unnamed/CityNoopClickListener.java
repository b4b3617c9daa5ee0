/*
 * Consumes clicks on its view with an empty handler, so tapping that view does nothing.
 */
package unnamed;

import android.view.View;

import dy.job.CityActivity;

public final class CityNoopClickListener implements View.OnClickListener {
    final CityActivity activity;

    public CityNoopClickListener(CityActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
    }
}
