/*
 * Dialog click handler that closes the recorder activity whichever button was pressed. Unlike
 * RecorderCancelClickListener, it leaves any recorded file in place.
 */
package unnamed;

import android.content.DialogInterface;

import dy.huanxin.ui.RecorderVideoActivity;

public final class CloseDialogListener4 implements android.content.DialogInterface.OnClickListener {

    public CloseDialogListener4(RecorderVideoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int j)
    {
        activity.finish();
    }

    final RecorderVideoActivity activity;
}
