package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import dy.dz.RemarkablePeopleActivity;

/**
 * Confirm button of the "turn on location?" dialog: opens the system location settings and
 * closes the dialog.
 */
public final class LocationSettingListener implements View.OnClickListener {
    final RemarkablePeopleActivity activity;

    public LocationSettingListener(RemarkablePeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        RemarkablePeopleActivity.getDialog(activity).dismiss();
    }
}
