/*
 * Shows the activity's current avatar bitmap, center-cropped, in its avatar view whenever any
 * message arrives. The message itself is ignored, so the bitmap must be stored on the activity
 * before the message is sent.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import dy.dz.DzMyInfoActivity;

public final class AvatarImageHandler extends Handler {
	final DzMyInfoActivity activity;

	public AvatarImageHandler(DzMyInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		DzMyInfoActivity.getAvatarView(this.activity).setScaleType(
				ImageView.ScaleType.CENTER_CROP);
		DzMyInfoActivity.getAvatarView(this.activity).setImageBitmap(
				DzMyInfoActivity.getAvatarBitmap(this.activity));
	}
}
