/*
 * Starts the camera so the user can take a photo for an evaluation, saving it to a new file whose
 * path is first recorded on the EvaluateActivity, then closes the dialog that held the option.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import dy.job.EvaluateActivity;

import java.io.File;

public final class CameraCaptureListener2 implements View.OnClickListener
{
  final EvaluateActivity activity;
  final Dialog dialog;

  public CameraCaptureListener2(EvaluateActivity activity, Dialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  public final void onClick(View view)
  {
    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
    String tempId = EvaluateActivity.generateTempId();
    // The file sits in the external storage root and is named from a fresh temp id followed by
    // "image.jpg", so each capture gets its own file name.
    File photoFile = new File(Environment.getExternalStorageDirectory(), tempId + "image.jpg");
    EvaluateActivity.setPendingImagePath(this.activity, photoFile.getPath());
    Uri photoUri = Uri.fromFile(photoFile);
    // "output" is the standard image-capture extra that makes the camera write the full photo to
    // this file URI; request code 0 labels the result.
    intent.putExtra("output", photoUri);
    this.activity.startActivityForResult(intent, 0);
    this.dialog.cancel();
  }
}
