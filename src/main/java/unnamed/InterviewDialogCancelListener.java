/*
 * When its view is clicked, cancels the dialog it was built with. It uses cancel rather than
 * dismiss, so a cancel listener set on that dialog also runs.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.InterviewResumeStoreActivity;

public final class InterviewDialogCancelListener implements View.OnClickListener {

    final InterviewResumeStoreActivity activity;
    final Dialog dialog;

    public InterviewDialogCancelListener(InterviewResumeStoreActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }
}
