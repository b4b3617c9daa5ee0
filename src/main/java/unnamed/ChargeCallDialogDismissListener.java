/*
 * Cancels the given dialog on click, behaving the same as ChargeCallDialogCancelListener; the
 * stored activity is not read here.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.ChargeCallFragmentActivity;

public final class ChargeCallDialogDismissListener implements View.OnClickListener {
    final ChargeCallFragmentActivity activity;
    final Dialog dialog;

    public ChargeCallDialogDismissListener(ChargeCallFragmentActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.cancel();
    }
}
