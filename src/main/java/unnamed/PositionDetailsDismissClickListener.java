/*
 * Dismisses the position details popup through the activity's static dismissPopup helper and has
 * no other effect.
 */
package unnamed;

import android.view.View;

import dy.dz.PositionDetailsActivity;

public final class PositionDetailsDismissClickListener implements View.OnClickListener {

    final PositionDetailsActivity activity;

    public PositionDetailsDismissClickListener(PositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PositionDetailsActivity.dismissPopup(activity);
    }
}
