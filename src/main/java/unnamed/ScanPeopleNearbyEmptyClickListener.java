/*
 * Click listener for the nearby-scan screen whose onClick does nothing, so a click on its view has
 * no effect.
 */
package unnamed;

import android.view.View;

import dy.dz.ScanPeopleNearbyActivity;

public final class ScanPeopleNearbyEmptyClickListener implements View.OnClickListener {
    final ScanPeopleNearbyActivity activity;

    public ScanPeopleNearbyEmptyClickListener(ScanPeopleNearbyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}
