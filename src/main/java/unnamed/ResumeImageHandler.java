/*
 * Shows the logo bitmap stored on the resume activity in its avatar view, center-cropped. Any
 * message triggers it, and it runs on the thread whose Looper was current when the handler was
 * built.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import dy.job.JobPerviewResumeActivity;

public final class ResumeImageHandler 
	extends Handler {

	final JobPerviewResumeActivity activity;
	
	public ResumeImageHandler(
			final JobPerviewResumeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		JobPerviewResumeActivity.getAvatarView(activity).setScaleType(ImageView.ScaleType.CENTER_CROP);
		JobPerviewResumeActivity.getAvatarView(activity)
			.setImageBitmap(JobPerviewResumeActivity.getLogoBitmap(activity));
	}

}
