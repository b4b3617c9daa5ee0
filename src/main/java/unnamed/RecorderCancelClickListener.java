/*
 * Dialog handler that discards a recording and leaves. It deletes the file at localPath when a
 * path is set and the file exists, then finishes the recorder activity.
 */
package unnamed;

import android.content.DialogInterface;

import dy.huanxin.ui.RecorderVideoActivity;

import java.io.File;

public final class RecorderCancelClickListener implements android.content.DialogInterface.OnClickListener {

    public RecorderCancelClickListener(RecorderVideoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // With a null path the delete step is skipped, and the activity still finishes.
        if(activity.localPath != null)
        {
            File rawFile = new File(activity.localPath);
            if(rawFile.exists())
                rawFile.delete();
        }
        activity.finish();
    }

    final RecorderVideoActivity activity;
}
