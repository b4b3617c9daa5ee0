/*
 * Camera button of the certificate photo dialog. It generates a new file name, stores a file URI
 * under external storage on the activity, and starts the camera with that URI as EXTRA_OUTPUT and
 * request code 1. It then closes the dialog, so the activity's stored URI names the place where
 * the camera is asked to write the photo.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import dy.dz.CertificateActivity;

public final class TakePhotoClickListener2 implements View.OnClickListener {
	final CertificateActivity activity;
	final Dialog dialog;

	public TakePhotoClickListener2(CertificateActivity certificateActivity,
			Dialog photoDialog) {
		activity = certificateActivity;
		dialog = photoDialog;
	}

	@Override
	public final void onClick(View v) {
		// Launch camera to take photo
		CertificateActivity.setFileName(activity,
				CertificateActivity.generateFileName());
		CertificateActivity.setImageUrl(activity, "file://"
				+ Environment.getExternalStorageDirectory() + "/"
				+ CertificateActivity.getFileName(activity) + "xiaoma.jpg");
		CertificateActivity.setCameraUri(activity, Uri
				.parse(CertificateActivity.getImageUrl(activity)));
		// A null URI is only logged; the camera intent is started regardless.
		if (CertificateActivity.getCameraUri(activity) == null) {
			Log.e("AddRecruitActivity",
					"image uri can't be null");
		}
		Intent intent = new Intent(
				MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT,
				CertificateActivity.getCameraUri(activity));
		// Request code 1 lets the activity tell this camera result apart from its other requests.
		activity.startActivityForResult(intent, 1);
		dialog.cancel();
	}
}
