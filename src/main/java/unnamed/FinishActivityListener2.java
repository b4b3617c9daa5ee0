/*
 * Dialog click handler that finishes the recorder activity. The button index is ignored, so any
 * button wired to it closes the screen.
 */
package unnamed;

import android.content.DialogInterface;

import dy.huanxin.ui.RecorderVideoActivity;

public final class FinishActivityListener2 implements android.content.DialogInterface.OnClickListener {

    public FinishActivityListener2(RecorderVideoActivity activity)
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
