/*
 * Closes the given dialog by dismissing it on tap. Unlike cancel, dismiss runs only the dialog's
 * dismiss listener, not its cancel listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.ExperienceDetailActivity;

public final class DismissDialogClickListener7 implements View.OnClickListener {
    final ExperienceDetailActivity activity;
    final Dialog dialog;

    public DismissDialogClickListener7(ExperienceDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
