/*
 * Leaves the city picker on click by finishing the activity without setting a result.
 */
package unnamed;

import android.view.View;

import dy.job.CityActivity;

public final class CityCloseListener implements View.OnClickListener {
    final CityActivity activity;

    public CityCloseListener(CityActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View item) {
        this.activity.finish();
    }
}
