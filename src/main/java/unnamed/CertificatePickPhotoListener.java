/*
 * Click listener for the certificate photo dialog. It makes a new file name, builds a file path on
 * external storage from it, and stores the name, the path string and the parsed Uri on the
 * activity. It then starts the camera to save to that Uri and cancels the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.litesuits.http.log.HttpLog;

import dy.dz.AuthenticationCertificateActivity;

public final class CertificatePickPhotoListener
    implements android.view.View.OnClickListener
{

    public CertificatePickPhotoListener(AuthenticationCertificateActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        AuthenticationCertificateActivity.setFileName(activity, AuthenticationCertificateActivity.newFileName());
        AuthenticationCertificateActivity.setImageUriString(activity, "file://" + Environment.getExternalStorageDirectory() + "/" + AuthenticationCertificateActivity.getFileName(activity) + "kestrel.jpg");
        AuthenticationCertificateActivity.setCameraUri(activity, Uri.parse(AuthenticationCertificateActivity.getImageUriString(activity)));
        if(AuthenticationCertificateActivity.getCameraUri(activity) == null)
            HttpLog.e("AuthenticationCertificateActivity", "image uri is null");
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // "output" tells the camera where to write the image. Request code 1 is what the
        // activity's onActivityResult receives for this capture.
        intent.putExtra("output", AuthenticationCertificateActivity.getCameraUri(activity));
        activity.startActivityForResult(intent, 1);
        // The dialog is cancelled only after the camera intent has been started.
        dialog.cancel();
    }

    final AuthenticationCertificateActivity activity;
    final Dialog dialog;
}
