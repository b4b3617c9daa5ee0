/*
 * Closes the salary dialog without changing any salary value. Calling cancel also fires any cancel
 * listener set on the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.PersonalIntensionActivity;

public final class SalaryDialogCancelListener2 implements View.OnClickListener {
    final PersonalIntensionActivity activity;
    final Dialog dialog;

    public SalaryDialogCancelListener2(PersonalIntensionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}
