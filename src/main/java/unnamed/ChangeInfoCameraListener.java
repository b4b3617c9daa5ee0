/*
 * Starts the camera for a new avatar photo. It creates a fresh temp prefix, asks the capture app
 * to write to the external storage root under that prefix plus "xiaoma.jpg", launches with request
 * code 2, and cancels the chooser dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import dy.dz.ChangeInfoActivity;

import java.io.File;

public final class ChangeInfoCameraListener implements View.OnClickListener {
	final ChangeInfoActivity activity;
	final Dialog dialog;

	public ChangeInfoCameraListener(ChangeInfoActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// The prefix is set first because the path below reads it back through getFileNamePrefix;
		// a new prefix on each click gives each capture its own file.
		ChangeInfoActivity.setFileNamePrefix(activity, ChangeInfoActivity.generateTempId());
		final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment
				.getExternalStorageDirectory(), ChangeInfoActivity.getFileNamePrefix(activity)
				+ "xiaoma.jpg")));
		// The result returns to the activity's onActivityResult with request code 2.
		activity.startActivityForResult(intent, 2);
		dialog.cancel();
	}
}
