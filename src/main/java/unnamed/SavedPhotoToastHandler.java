/*
 * Shows a fixed short toast on the big photo screen for every message it receives. The message's
 * contents are ignored, so any message sent to this handler produces the same toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.job.JobDetailBigPhotoActivity;

public final class SavedPhotoToastHandler extends Handler
{
    final JobDetailBigPhotoActivity activity;

    public SavedPhotoToastHandler(JobDetailBigPhotoActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        Toast.makeText(activity, "\u56fe\u7247\u5df2\u4fdd\u5b58\u4e8e \u2192 jobapp", Toast.LENGTH_SHORT).show();
    }
}
