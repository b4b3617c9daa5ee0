package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.litesuits.http.log.HttpLog;

import dy.dz.AuthenticationAllActivity;

public final class TakePhotoClickListener implements View.OnClickListener {
	final AuthenticationAllActivity activity;

	final Dialog dialog;

	public TakePhotoClickListener(AuthenticationAllActivity activity, Dialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		AuthenticationAllActivity.setFileName(activity, AuthenticationAllActivity.newFileName());
		AuthenticationAllActivity.setPath(activity, "file://" + Environment.getExternalStorageDirectory() + "/"
				+ AuthenticationAllActivity.getFileName(activity) + "capture" + ".jpg");// 缓存工作路径 +
																						// file://
																						// 协议类型
		AuthenticationAllActivity.setImageUri(activity, Uri.parse(AuthenticationAllActivity.getPath(activity)));
		if (AuthenticationAllActivity.getImageUri(activity) == null) {
			HttpLog.e("AuthenticationCertificateActivity", "image uri is null");
		}

		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, AuthenticationAllActivity.getImageUri(activity));
		// Request code 1 is the code the activity receives back in onActivityResult when the
		// camera returns.
		activity.startActivityForResult(intent, 1);
		dialog.cancel();
	}
}
