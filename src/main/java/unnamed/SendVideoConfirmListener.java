/*
 * Dialog button handler for the recorder. It dismisses the dialog, then calls sendVideo on the
 * activity with a null argument, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import dy.huanxin.ui.RecorderVideoActivity;

public final class SendVideoConfirmListener implements android.content.DialogInterface.OnClickListener {

    public SendVideoConfirmListener(RecorderVideoActivity activity)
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
