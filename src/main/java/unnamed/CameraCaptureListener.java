/*
 * Click handler for a photo dialog that starts the system camera, asks it to save the picture to a
 * file in external storage, and then closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;

import dy.fragment.MyFragment;

import java.io.File;

public final class CameraCaptureListener implements OnClickListener {
  final MyFragment fragment;
  final Dialog     dialog;

  public CameraCaptureListener(MyFragment mf, Dialog d) {
    fragment = mf;
    dialog = d;
  }

  @Override
  public final void onClick(View v) {
    // The new name is stored on the fragment and then read back to build the file path, so the
    // fragment keeps the name of the file the camera writes.
    MyFragment.setPhotoName(fragment, MyFragment.createPhotoName());
    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
    intent.putExtra("output", Uri.fromFile(new File(Environment.getExternalStorageDirectory(), MyFragment.getPhotoName(fragment) + "xiaoma.jpg")));
    // Request code 2 identifies this capture when the fragment's onActivityResult is called.
    fragment.startActivityForResult(intent, 2);
    dialog.cancel();
  }
}
