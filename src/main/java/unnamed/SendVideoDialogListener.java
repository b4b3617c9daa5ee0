/*
 * Dialog button handler for the recorder. It dismisses the dialog, then calls sendVideo on the
 * activity with a null argument, ignoring the button index.
 */
package unnamed;

import android.content.DialogInterface;

import dy.huanxin.ui.RecorderVideoActivity;

public final class SendVideoDialogListener implements android.content.DialogInterface.OnClickListener {

    public SendVideoDialogListener(RecorderVideoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int j)
    {
        dialogInterface.dismiss();
        activity.sendVideo(null);
    }

    final RecorderVideoActivity activity;
}
