package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

import dy.dz.CertificateActivity;

/**
 * Picks the certificate photo from the gallery, cropped 3:2 like a camera shot, into the picked
 * uri; request code 5 shows it.
 */
public final class CertificatePhotoDialogAlbumListener implements View.OnClickListener {
	final CertificateActivity activity;
	final Dialog dialog;

	public CertificatePhotoDialogAlbumListener(CertificateActivity certificateActivity,
			Dialog photoDialog) {
		activity = certificateActivity;
		dialog = photoDialog;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
		intent.setType("image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 3);
		intent.putExtra("aspectY", 2);
		intent.putExtra("outputX", 750);
		intent.putExtra("outputY", 500);
		intent.putExtra("scale", true);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, CertificateActivity.getPickedUri(activity));
		intent.putExtra("return-data", false);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true);
		activity.startActivityForResult(intent, 5);
		dialog.cancel();
	}
}
