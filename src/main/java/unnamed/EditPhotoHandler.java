/*
 * Finishes image loading on the photo picker, whatever the message holds: the loading dialog is
 * dismissed, the "Camera" folder's images are shown, and the folder popup is set up, in that
 * order.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.job.EditPhotoSelectActivity;

public final class EditPhotoHandler extends Handler {
    final EditPhotoSelectActivity activity;

    public EditPhotoHandler(EditPhotoSelectActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        EditPhotoSelectActivity.getLoadingDialog(this.activity).dismiss();
        EditPhotoSelectActivity.showFolderImages(this.activity, "Camera");
        EditPhotoSelectActivity.initDirPopup(this.activity);
    }
}
