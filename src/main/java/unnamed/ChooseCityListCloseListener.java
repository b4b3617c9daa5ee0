/*
 * Finishes the city-list chooser activity when the bound view is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.ChooseCityListActivity;

public final class ChooseCityListCloseListener implements View.OnClickListener {
    final ChooseCityListActivity activity;

    public ChooseCityListCloseListener(ChooseCityListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.finish();
    }
}
