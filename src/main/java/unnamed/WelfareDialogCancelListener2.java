package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.PersonalIntensionActivity;

/**
 * Closes the welfare dialog without applying the checks. The held activity is never used.
 */
public final class WelfareDialogCancelListener2 implements View.OnClickListener {
    final PersonalIntensionActivity activity;
    final Dialog dialog;

    public WelfareDialogCancelListener2(PersonalIntensionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}
