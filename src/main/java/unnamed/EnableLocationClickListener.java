package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import dy.job.FindJobByMapActivity;

/**
 * Confirm button of the "turn on location?" dialog: opens the system location settings and
 * closes the dialog.
 */
public final class EnableLocationClickListener implements View.OnClickListener {
    final FindJobByMapActivity activity;

    public EnableLocationClickListener(FindJobByMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        FindJobByMapActivity.getLocationDialog(activity).dismiss();
    }
}
