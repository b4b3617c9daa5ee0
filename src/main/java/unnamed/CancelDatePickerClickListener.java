package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.ExperienceDetailActivity;

/**
 * A tap on the date dialog title closes it without applying the wheels.
 */
public final class CancelDatePickerClickListener implements View.OnClickListener {
    final ExperienceDetailActivity activity;
    final Dialog dialog;

    public CancelDatePickerClickListener(ExperienceDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }
}
