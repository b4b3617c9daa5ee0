/*
 * Click handler for a dialog button that only dismisses the dialog it was built with. It stores no
 * date, so the stored values stay as they were before the dialog opened.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.ProjectDetailActivity;

public final class ProjectDetailDialogCancelListener implements View.OnClickListener {

    final ProjectDetailActivity activity;
    final Dialog dialog;

    public ProjectDetailDialogCancelListener(ProjectDetailActivity activity,
                                              Dialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
