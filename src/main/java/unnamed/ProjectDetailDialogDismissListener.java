/*
 * Click handler that closes the given dialog with dismiss and does nothing else. The activity it
 * holds is not read, and no picked value is kept.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.ProjectDetailActivity;

public final class ProjectDetailDialogDismissListener implements View.OnClickListener {

    final ProjectDetailActivity activity;
    final Dialog dialog;

    public ProjectDetailDialogDismissListener(ProjectDetailActivity activity,
                                               Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
