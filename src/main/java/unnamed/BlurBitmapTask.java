/*
 * Loads the resume's logo_1 image through FastBlurUtil with argument 2 and hands the bitmap to the
 * activity for display.
 */
package unnamed;

import dy.bean.MyResumePreviewInfoResp;
import dy.dz.DzJobPerviewResumeActivity;
import dy.util.FastBlurUtil;

public final class BlurBitmapTask implements Runnable {

	final DzJobPerviewResumeActivity activity;
	final MyResumePreviewInfoResp resp;

	public BlurBitmapTask(
			DzJobPerviewResumeActivity dzJobPerviewResumeActivity,
			MyResumePreviewInfoResp myResumePreviewInfoResp) {
		activity = dzJobPerviewResumeActivity;
		resp = myResumePreviewInfoResp;
	}

	@Override
	public final void run() {
		DzJobPerviewResumeActivity.setAvatarBitmap(activity, FastBlurUtil.GetUrlBitmap(
				resp.list.resumeInfo.logo_1, 2));
		// The bitmap is stored before the message goes out, so a receiver such as
		// ResumePreviewImageHandler can read it back via getAvatarBitmap.
		DzJobPerviewResumeActivity.getPhotoHandler(activity).sendEmptyMessage(0);
	}

}
