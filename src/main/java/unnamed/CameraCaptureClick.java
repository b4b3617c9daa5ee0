/*
 * Starts the system camera to take a photo into a file under external storage, then cancels the
 * dialog it was opened from.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import dy.job.InputPersonalInitActivity;

import java.io.File;

public final class CameraCaptureClick implements View.OnClickListener{
	final InputPersonalInitActivity activity;
	final Dialog dialog;
	public CameraCaptureClick( InputPersonalInitActivity activity , Dialog dialog){
		this.activity = activity;
		this.dialog =dialog;
	}
	@Override
	public void onClick(View v) {
		// A new prefix on each click gives each capture its own file name; the prefix is kept on
		// the activity so the same path can be rebuilt later through getFileNamePrefix.
		InputPersonalInitActivity.setFileNamePrefix(activity, InputPersonalInitActivity.createFileNamePrefix());
		Intent cameraIntent = new Intent(
				MediaStore.ACTION_IMAGE_CAPTURE);
		cameraIntent
				.putExtra(
						MediaStore.EXTRA_OUTPUT,
						Uri.fromFile(new File(Environment
								.getExternalStorageDirectory(),
								InputPersonalInitActivity.getFileNamePrefix(activity) + "xiaoma.jpg")));
		// The camera's result returns to the activity's onActivityResult with request code 2.
		activity.startActivityForResult(cameraIntent,
				2);
		dialog.cancel();
	}
}
