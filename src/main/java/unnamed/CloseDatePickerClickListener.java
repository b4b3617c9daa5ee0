package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.ExperienceDetailActivity;

/**
 * The close arrow of the date dialog: closes it without applying the wheels.
 */
public final class CloseDatePickerClickListener implements View.OnClickListener {
    final ExperienceDetailActivity activity;
    final Dialog dialog;

    public CloseDatePickerClickListener(ExperienceDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
