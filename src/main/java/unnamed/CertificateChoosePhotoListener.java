package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import dy.dz.AuthenticationCertificateActivity;

/**
 * Picks the photo from the gallery and crops it into the choose uri; request code 5 shows it.
 */
public final class CertificateChoosePhotoListener
    implements android.view.View.OnClickListener
{

    public CertificateChoosePhotoListener(AuthenticationCertificateActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setType("image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, AuthenticationCertificateActivity.getChooseUri(activity));
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        activity.startActivityForResult(intent, 5);
        dialog.cancel();
    }

    final AuthenticationCertificateActivity activity;
    final Dialog dialog;
}
