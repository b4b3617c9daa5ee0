/*
 * Click handler that calls FinishInfoActivity.showBirthdayPicker with the activity captured at
 * construction on every click, ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.FinishInfoActivity;

public final class FinishInfoBirthdayClickListener implements View.OnClickListener {

    final FinishInfoActivity activity;

    public FinishInfoBirthdayClickListener(FinishInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FinishInfoActivity.showBirthdayPicker(activity);
    }
}
