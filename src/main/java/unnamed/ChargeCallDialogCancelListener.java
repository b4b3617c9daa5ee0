/*
 * Cancels the given dialog on click; the stored activity reference is never read by this listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.ChargeCallFragmentActivity;

public final class ChargeCallDialogCancelListener implements View.OnClickListener {
    final ChargeCallFragmentActivity activity;
    final Dialog dialog;

    public ChargeCallDialogCancelListener(ChargeCallFragmentActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void onClick(View v) {
        this.dialog.cancel();
    }
}
