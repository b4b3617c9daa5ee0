package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import dy.dz.AuthenticationAllActivity;

/**
 * Picks the licence photo from the gallery. The result comes back under request code 5, which
 * reads the picked image from the returned data.
 */
public final class PickAlbumClickListener implements View.OnClickListener {
	final AuthenticationAllActivity activity;

	final Dialog dialog;

	public PickAlbumClickListener(AuthenticationAllActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		AuthenticationAllActivity.setFileName(activity, AuthenticationAllActivity.newFileName());
		AuthenticationAllActivity.setPath(activity, "file://" + Environment.getExternalStorageDirectory() + "/"
				+ AuthenticationAllActivity.getFileName(activity) + "photo.jpg");
		AuthenticationAllActivity.setImageUriPhoto(activity, Uri.parse(AuthenticationAllActivity.getPath(activity)));
		// The gallery branch of the result only runs while imageUri is set.
		AuthenticationAllActivity.setImageUri(activity, AuthenticationAllActivity.getImageUriPhoto(activity));
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		activity.startActivityForResult(intent, 5);
		dialog.cancel();
	}
}
