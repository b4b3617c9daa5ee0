/*
 * Shows the bitmap stored on the resume preview activity in its avatar view, switching the view to
 * CENTER_CROP first. The message contents are ignored, so any message sent here just refreshes the
 * avatar.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import dy.dz.DzJobPerviewResumeActivity;

public final class ResumePreviewImageHandler extends Handler {

	final DzJobPerviewResumeActivity activity;

	public ResumePreviewImageHandler(
			DzJobPerviewResumeActivity dzJobPerviewResumeActivity) {
		super();
		activity = dzJobPerviewResumeActivity;
	}

	@Override
	public final void handleMessage(Message message) {
		DzJobPerviewResumeActivity.getAvatarView(activity).setScaleType(
				ImageView.ScaleType.CENTER_CROP);
		DzJobPerviewResumeActivity.getAvatarView(activity).setImageBitmap(
				DzJobPerviewResumeActivity.getAvatarBitmap(activity));
	}

}
