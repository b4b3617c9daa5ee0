/*
 * On any message, whatever its what value, dismisses the activity's progress dialog, sets the
 * directory name to "Camera" and rebinds the images. As a Handler built with the no-argument
 * constructor, it must be created on a thread that has a Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.job.PhotoSelectActivity;

public final class PhotoCameraHandler extends Handler {
    final PhotoSelectActivity activity;

    public PhotoCameraHandler(PhotoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        PhotoSelectActivity.getProgressDialog(activity).dismiss();
        PhotoSelectActivity.setDirName(activity, "Camera");
        PhotoSelectActivity.bindImages(activity);
    }
}
