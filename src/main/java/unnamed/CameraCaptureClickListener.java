/*
 * Starts the camera to take a new account photo. It builds a fresh photo name and forms a file URI
 * under external storage ending in photo.jpg. It stores that URI as the crop URI and passes it as
 * the capture output, then cancels the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import dy.job.AcountActivity;

public final class CameraCaptureClickListener implements View.OnClickListener {
    final AcountActivity activity;
    final Dialog dialog;

    public CameraCaptureClickListener(final AcountActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {

        AcountActivity.setPhotoName(activity, AcountActivity.createPhotoName());
        AcountActivity.setPhotoFilePath(activity, "file://" + Environment.getExternalStorageDirectory() + "/" + AcountActivity.getPhotoName(activity) + "photo.jpg");
        AcountActivity.setCropUri(activity, Uri.parse(AcountActivity.getPhotoFilePath(activity)));
        // A null URI is only logged; the capture intent is still sent.
        if (AcountActivity.getCropUri(activity) == null) {
            Log.e("AcountActivity", "image uri can't be null");
        }

        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // 指定照片保存路径（SD卡）
        intent.putExtra(MediaStore.EXTRA_OUTPUT, AcountActivity.getCropUri(activity));
        // Request code 1 lets the activity's result callback recognise this capture.
        activity.startActivityForResult(intent, 1);

        dialog.cancel();
    }
}
