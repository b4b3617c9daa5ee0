package unnamed;

import android.content.DialogInterface;

import dy.huanxin.ui.RecorderVideoActivity;

/**
 * Same behaviour as SendVideoDialogListener: it dismisses, then calls sendVideo(null).
 */
public final class SendVideoConfirmListener implements android.content.DialogInterface.OnClickListener {

    public SendVideoConfirmListener(RecorderVideoActivity recordervideoactivity)
    {
        activity = recordervideoactivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int j)
    {
        dialogInterface.dismiss();
        activity.sendVideo(null);
    }

    final RecorderVideoActivity activity;
}
