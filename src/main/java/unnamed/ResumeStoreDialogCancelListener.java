/*
 * Cancels the dialog passed in when its view is clicked. It uses cancel, not dismiss, so any
 * cancel listener on that dialog also fires.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.InterviewResumeStoreActivity;

public final class ResumeStoreDialogCancelListener implements View.OnClickListener {

    final InterviewResumeStoreActivity activity;
    final Dialog dialog;

    public ResumeStoreDialogCancelListener(InterviewResumeStoreActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }
}
