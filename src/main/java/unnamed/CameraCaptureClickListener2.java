/*
 * Launches the system camera to save a photo into external storage under a newly stamped file
 * name, then cancels the chooser dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import dy.job.InputPersonalInfoActivity;

import java.io.File;

public final class CameraCaptureClickListener2 implements View.OnClickListener {
    final InputPersonalInfoActivity activity;
    final Dialog dialog;

    public CameraCaptureClickListener2(InputPersonalInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The new stamp is saved on the activity and read back to build the name, so the file path
        // matches the stamp the activity holds.
        InputPersonalInfoActivity.setFileStamp(this.activity, InputPersonalInfoActivity.createFileStamp());
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("output", Uri.fromFile(new File(Environment.getExternalStorageDirectory(), InputPersonalInfoActivity.getFileStamp(this.activity) + "avatar.jpg")));
        this.activity.startActivityForResult(intent, 2);
        this.dialog.cancel();
    }
}
