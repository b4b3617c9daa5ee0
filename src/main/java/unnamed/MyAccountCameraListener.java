/*
 * Starts the camera for a new logo photo. A new order number names the output file on external
 * storage, the capture intent writes its image there, and then the chooser dialog is cancelled.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import dy.dz.MyAccountActivity;

import java.io.File;

public final class MyAccountCameraListener implements View.OnClickListener {
	final MyAccountActivity activity;
	final Dialog         dialog;

	public MyAccountCameraListener(MyAccountActivity activity, Dialog dialog)
	{
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v)
	{
		// The order number is stored on the activity before the path is built, because
		// MyAccountPhotoHandler rebuilds the same file names from it when it deletes them.
		MyAccountActivity.setOrderNo(this.activity, MyAccountActivity.generateOrderNo());
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		Uri photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), MyAccountActivity.getOrderNo(this.activity) + "xiaoma.jpg"));
		intent.putExtra("output", photoUri);
		// Request code 2 marks this capture when the result comes back to the activity.
		this.activity.startActivityForResult(intent, 2);
		this.dialog.cancel();
	}

}
