package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.PersonalIntensionActivity;

/**
 * Closes the job nature dialog without applying a choice. The held activity is never used.
 */
public final class NatureDialogCancelListener implements View.OnClickListener {
    final PersonalIntensionActivity activity;
    final Dialog dialog;

    public NatureDialogCancelListener(PersonalIntensionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}
