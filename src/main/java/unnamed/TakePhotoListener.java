/*
 * Starts the camera for a head photo. It makes a new file tag, asks the capture intent to write to
 * a file in external storage named from that tag, expects the result under request code 2, and
 * cancels the chooser dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import dy.dz.FinishInfoActivity;

import java.io.File;

public final class TakePhotoListener implements View.OnClickListener {
   final FinishInfoActivity activity;
   final Dialog dialog;

   public TakePhotoListener(FinishInfoActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      // The tag is stored on the activity before the launch, so the same file name can be rebuilt
      // from getFileTag when the result arrives.
      FinishInfoActivity.setFileTag(this.activity, FinishInfoActivity.createRandomTag());
      Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
      intent.putExtra("output", Uri.fromFile(new File(Environment.getExternalStorageDirectory(), FinishInfoActivity.getFileTag(this.activity) + "xiaoma.jpg")));
      this.activity.startActivityForResult(intent, 2);
      this.dialog.cancel();
   }
}
