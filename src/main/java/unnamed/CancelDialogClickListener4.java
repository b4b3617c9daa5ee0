/*
 * Closes the given dialog by cancelling it when the bound view is tapped. Cancelling runs the
 * dialog's cancel listener as well as its dismiss listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.ExperienceDetailActivity;

public final class CancelDialogClickListener4 implements View.OnClickListener {
    final ExperienceDetailActivity activity;
    final Dialog dialog;

    public CancelDialogClickListener4(ExperienceDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }
}
