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

  public CameraCaptureListener2(EvaluateActivity paramEvaluateActivity, Dialog paramDialog)
  {
    this.activity = paramEvaluateActivity;
    this.dialog = paramDialog;
  }

  /**
   * The photo file is a fresh temp id plus "image.jpg" in external storage. Its path is stored
   * before launching, so the result for request code 0 can find the photo.
   */
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent("android.media.action.IMAGE_CAPTURE");
    String str = EvaluateActivity.generateTempId();
    File localFile = new File(Environment.getExternalStorageDirectory(), str + "image.jpg");
    EvaluateActivity.setPendingImagePath(this.activity, localFile.getPath());
    Uri localUri = Uri.fromFile(localFile);
    localIntent.putExtra("output", localUri);
    this.activity.startActivityForResult(localIntent, 0);
    this.dialog.cancel();
  }
}
