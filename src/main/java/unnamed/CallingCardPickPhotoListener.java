/*
 * Click listener for the photo dialog. It builds a fresh image path on external storage and stores
 * the file name, the path string and the parsed Uri on the activity. It then launches the camera
 * to write to that Uri and closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.litesuits.http.log.HttpLog;

import dy.dz.AuthenticationCallingCardActivity;

public final class CallingCardPickPhotoListener
    implements android.view.View.OnClickListener
{

    public CallingCardPickPhotoListener(AuthenticationCallingCardActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        AuthenticationCallingCardActivity.setFileName(activity, AuthenticationCallingCardActivity.newFileName());
        AuthenticationCallingCardActivity.setImageUriString(activity, "file://" + Environment.getExternalStorageDirectory() + "/" + AuthenticationCallingCardActivity.getFileName(activity) + "kestrel.jpg");
        AuthenticationCallingCardActivity.setCameraUri(activity, Uri.parse(AuthenticationCallingCardActivity.getImageUriString(activity)));
        if(AuthenticationCallingCardActivity.getCameraUri(activity) == null)
            HttpLog.e("AuthenticationCallingCardActivity", "image uri can't be null");
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // "output" is the capture extra that tells the camera where to write the image. Request
        // code 1 is the value the activity's onActivityResult receives for this capture.
        intent.putExtra("output", AuthenticationCallingCardActivity.getCameraUri(activity));
        activity.startActivityForResult(intent, 1);
        // The dialog is cancelled only after the camera has been launched.
        dialog.cancel();
    }

    final AuthenticationCallingCardActivity activity;
    final Dialog dialog;
}
