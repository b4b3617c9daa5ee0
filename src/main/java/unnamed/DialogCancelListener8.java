/*
 * Click listener that cancels the dialog it was built with; Dialog.cancel runs any cancel listener
 * set on that dialog and then dismisses it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.InterviewDetailActivity;

public final class DialogCancelListener8
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        dialog.cancel();
    }

    final InterviewDetailActivity activity;
    final Dialog dialog;

    public DialogCancelListener8(InterviewDetailActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }
}
